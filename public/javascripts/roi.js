/* ROI page: fills the figures from LS.roi for the chosen period; a changed input is posted and the figures refilled. */
(function () {
  var PERIODS = {week: ['Week', 'over the last 7 days'], month: ['Month', 'over the last 30 days'],
    year: ['Year', 'over the last 12 months'], all: ['All', 'since the start']};

  function number(n) { return Math.round(n || 0).toLocaleString('en-US'); }

  function fill() {
    var roi = LS.roi, salary = +$('#annualDevSalary').val() || 0;
    var period = PERIODS[$('#periodSelect').val()] || PERIODS.all;
    var hours = roi['timeSaved' + period[0]] || 0;
    var days = Math.ceil(roi.paysForItselfDays || 0);
    $('.currencySign').text($('#currency').val() === 'EUR' ? '\u20ac' : '$');
    $('#hoursSavedInLastPeriodNumber').text(number(hours));
    $('#hoursSavedInLastPeriodText').text(Math.round(hours) === 1 ? 'hour' : 'hours');
    $('#selectedPeriodText').text(period[1]);
    $('#moneySavedInLastPeriod').text(number(hours * salary / (261 * 5)));
    $('#actualMinutesSavedPerDayPerDev').text(number((roi.timeSavedDailyPerDev || 0) * 60));
    $('#absoluteTimeSavingsYearly').text(number((roi.timeSavedDailyPerDev || 0) * 261 * (roi.averageDevsAll || 0)));
    $('#actualMoneySavedPerYear').text(number((roi.extraDevsNeeded || 0) * salary));
    $('#actualPaidItselfInDays').text(days);
    $('#actualPaidItselfInDaysText').text(days === 1 ? 'day' : 'days');
  }

  function calculate() {
    var $form = $('#roiCalculator');
    $.post($form.attr('action'), $form.serialize()).done(function (figures) {
      if (figures.uiMode !== LS.roi.uiMode) return window.location.reload();
      LS.roi = figures;
      fill();
    }).fail(function (xhr) { LS.showErrors($(), xhr); });
  }

  $(function () {
    $('#roiCalculator').on('submit', false).on('change', 'select, input', calculate);
    $(document).on('change', '#periodSelect', fill);
    fill();
  });
})();
