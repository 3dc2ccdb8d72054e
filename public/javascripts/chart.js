/* Chart pages. The page sets LS.chart.dataUrl, csvUrl, types, seriesData, useBars and seriesConf.
   A series object maps each token id to {productName, id, node: {time in ms: value}}; the data URL
   answers GET ?product=&from=&to=&interval= (product the URL name in the page address, times in ms,
   interval a Calendar field: 11 hour, 5 day, 2 month) with such an object, and the CSV URL takes
   the same parameters. A legend item's data-color is an index into the palette. */
$(function () {
  var chart = LS.chart, type = chart.types[0], conf = chart.seriesConf, hidden = {}, drawn;
  var formats = {11: 'MMM D HH:mm', 5: 'MMM D', 2: 'MMM YYYY'};
  var colors = ['#4d4d4d', '#5da5da', '#faa43a', '#60bd68', '#f17cb0', '#b2912f', '#b276b2', '#decf3f', '#f15854'];

  function params() {
    return {product: window.location.pathname.split('/')[2], from: conf.from, to: conf.to, interval: conf.interval};
  }

  function points(series) {
    return _.map((series && series.node) || {}, function (value, time) { return [Number(time), value]; });
  }

  function draw() {
    var series = chart.seriesData[type][0] || {}, times = [];
    $.each(series, function (id, s) {
      $.each(points(s), function (i, p) { times.push(p[0]); });
    });
    times = _.sortBy(_.uniq(times), _.identity);
    var datasets = [];
    $('#legend-' + type + ' li').each(function () {
      var id = $(this).attr('data-id'), color = colors[($(this).attr('data-color') || 0) % colors.length];
      $(this).find('.ls-chart-legend-color').css('background', hidden[id] ? 'lightgrey' : color);
      if (hidden[id] || !series[id]) return;
      var byTime = _.object(points(series[id]));
      datasets.push({label: $(this).attr('title'), strokeColor: color, fillColor: color,
        pointColor: color, data: _.map(times, function (t) { return byTime[t] || 0; })});
    });
    var labels = _.map(times, function (t) { return moment(t).format(formats[conf.interval] || 'LL'); });
    if (drawn) drawn.destroy();
    if (!times.length) { labels = ['']; datasets = [{data: [0]}]; }
    var ctx = document.getElementById('chart').getContext('2d');
    var data = {labels: labels, datasets: datasets};
    drawn = chart.useBars[type] ? new Chart(ctx).Bar(data) : new Chart(ctx).Line(data, {datasetFill: false});
  }

  function reload() {
    $.getJSON(chart.dataUrl, params(), function (series) {
      chart.seriesData[type] = [series];
      draw();
    });
  }

  $('#chart').attr({width: $('#boxWithData').width() || 700, height: 350});
  $('#interval-' + type).val(String(conf.interval)).on('change', function () {
    conf.interval = parseInt($(this).val(), 10);
    reload();
  });
  $('#date-range-field-' + type).val(conf.fromTXT + ' - ' + conf.toTXT).daterangepicker({
    startDate: moment(conf.from), endDate: moment(conf.to)
  }, function (start, end) {
    conf.from = start.valueOf();
    conf.to = end.valueOf();
    reload();
  });
  $('#legend-' + type).on('click', 'li', function () {
    var id = $(this).attr('data-id');
    hidden[id] = !hidden[id];
    draw();
  });
  $('#downloadCsv-' + type).on('click', function () {
    window.location = chart.csvUrl + '?' + $.param(params());
  });
  draw();
});
