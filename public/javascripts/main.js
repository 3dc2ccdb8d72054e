/* Shared page behaviour: tooltips, fold-out fieldsets, confirm dialogs and links that post. */
window.LS = window.LS || {routes: {}};

/* A modal built from #commonModalTemplate; onSubmit runs when its submit button is pressed. */
LS.modal = function (title, body, submitText, onSubmit) {
  var $m = $('#commonModalTemplate').clone().removeAttr('id').addClass('modal');
  $m.find('.modal-header h3').text(title);
  $m.find('.modal-body').html(body);
  $m.find('.btn-submit').text(submitText).addClass('btn-danger').on('click', function () {
    onSubmit($m);
  });
  $m.on('hidden', function () { $m.remove(); });
  return $m.appendTo('body').modal('show');
};

/* Shows a form's JSON errors ({field: [messages]}) in the dialog's error box. */
LS.showErrors = function ($box, xhr) {
  var text = xhr.responseText, json;
  try { json = $.parseJSON(text); } catch (e) { json = null; }
  if (json) text = _.flatten(_.values(json)).join('<br/>');
  if (!$box.length) return window.alert($('<div/>').html(text).text());
  $box.html(text || 'Request failed.').removeClass('hide').show();
};

/* Called by confirm links: asks, then runs the link's action. */
LS.removeConfirm = function (message, action) {
  if (!$('#commonModalTemplate').length) {
    if (window.confirm(message)) action();
    return;
  }
  LS.modal('Confirm', $('<p/>').text(message), 'Yes', function ($m) {
    $m.modal('hide');
    action();
  });
};

$(function () {
  $('[rel=tooltip]').tooltip();

  $(document).on('click', '.toggle-scope .opener, .toggle-scope .closer', function () {
    $(this).closest('.toggle-scope').toggleClass('opened');
  });

  /* Links with data-method ask with their [data-role=confirm] text, then send that request. */
  $(document).on('click', 'a[data-method]', function (e) {
    e.preventDefault();
    var $a = $(this);
    var title = $a.attr('data-original-title') || 'Confirm';
    LS.modal(title, $a.find('[data-role=confirm]').html(), title, function ($m) {
      $.ajax({type: $a.data('method'), url: $a.attr('href')})
        .done(function () { window.location.reload(); })
        .fail(function (xhr) { LS.showErrors($m.find('.alert-error'), xhr); });
    });
  });

  /* The permissions table's rename and grant/revoke forms post in the background (their actions
     answer JSON), then the page is shown again. */
  $('#roles').on('submit', 'form', function (e) {
    e.preventDefault();
    $.post($(this).attr('action'), $(this).serialize())
      .done(function () { window.location.reload(); })
      .fail(function (xhr) { LS.showErrors($(), xhr); });
  });
});
