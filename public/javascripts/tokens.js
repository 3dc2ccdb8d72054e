/* Groups page: rename, settings popup, regenerate, send the group URL by mail. */
(function ($) {
  /* A restrict checkbox enables the number or subnet field beside it. */
  function bindRestrictions($scope) {
    $scope.find('.restrict-token').each(function () {
      var $box = $(this);
      var $field = $box.closest('.controls, .control-group').find('input[type=number]');
      $box.on('change', function () { $field.prop('disabled', !$box.prop('checked')); }).change();
    });
    $scope.find('.restrict-subnet').each(function () {
      var $box = $(this);
      var $field = $box.closest('form').find('input[name=subnetMask]');
      $box.on('change', function () { $field.prop('disabled', !$box.prop('checked')); }).change();
    });
  }

  /* Add Group: only the product blocks tagged with the chosen licence type are shown and posted. */
  function showLicensedProducts($form) {
    var type = $form.find('[name=licenseType]').val() === '1' ? 'LS_MANAGED' : 'LS_FLOATING';
    $form.find('div.productEntry').each(function () {
      var $entry = $(this), licensed = $entry.find('input[type=hidden].lictypes').hasClass(type);
      $entry.toggle(licensed).find('.lictypes').prop('disabled', !licensed);
      if (licensed) $entry.find('.restrict-token').change();
    });
  }

  function closePopup() {
    var $popup = $('#ls-popup');
    if (!$popup.length) return;
    var $form = $popup.find('form');
    $popup.find('.alert-error').addClass('hide');
    $.post($form.attr('action'), $form.serialize())
      .done(function () { $popup.remove(); window.location.reload(); })
      .fail(function (xhr) {
        var json;
        try { json = $.parseJSON(xhr.responseText); } catch (e) { json = {'': [xhr.responseText]}; }
        $.each(json, function (key, messages) {
          var $box = $popup.find('.alert-error[name="' + key + '-error"]');
          if (!$box.length) $box = $popup.find('.alert-error').first();
          $box.html(messages.join('<br/>')).removeClass('hide').show();
        });
      });
  }

  $(function () {
    var $addGroup = $('form.add-group');
    bindRestrictions($addGroup);
    $addGroup.find('[name=licenseType]').on('change', function () { showLicensedProducts($addGroup); });
    showLicensedProducts($addGroup);

    /* Rename in place. */
    $('.inline-editable').each(function () {
      var $cell = $(this), $form = $cell.find('form');
      $cell.find('a.edit').on('click', function (e) {
        e.preventDefault();
        $form.find('input[name=name]').val($.trim($cell.find('[data-role=name]').text()));
        $cell.addClass('editing');
      });
      $form.find('.cancel').on('click', function () { $cell.removeClass('editing'); });
      $form.on('submit', function (e) {
        e.preventDefault();
        $.post($form.attr('action'), $form.serialize())
          .done(function (group) {
            $cell.find('[data-role=name]').text(group.name).attr('title', group.name);
            $cell.closest('tr').attr('data-groupname', group.name);
            $form.find('.alert-error').addClass('hide');
            $cell.removeClass('editing');
          })
          .fail(function (xhr) { LS.showErrors($form.find('.alert-error'), xhr); });
      });
    });

    /* Settings popup: loaded from data-url, saved when closed or on a click outside it. */
    $(document).on('click', 'button.uniquesButtton[data-url]', function (e) {
      e.stopPropagation();
      closePopup();
      var $button = $(this), offset = $button.offset();
      $.get($button.data('url'), function (html) {
        var $popup = $('<div id="ls-popup" class="ls-popup"/>').html(html).appendTo('body')
          .css({top: offset.top + $button.outerHeight() + 5, left: Math.max(0, offset.left - 250)});
        $popup.on('click', function (e) { e.stopPropagation(); });
        $popup.find('form').on('submit', function (e) { e.preventDefault(); closePopup(); });
        $popup.find('.submitOnClose').on('click', function () { closePopup(); });
        bindRestrictions($popup);
      });
    });
    $(document).on('click', function () { closePopup(); });

    /* Regenerate: the row's hidden form is the dialog; its submit button posts it. */
    $('button.deactivation').on('click', function () {
      $(this).siblings('[role=dialog]').addClass('modal').modal('show');
    });

    /* Send the group URL: the mail form from #sendTokenContent, filled in for this group. */
    $('button.sendToken').on('click', function () {
      var $b = $(this), $form = $('#sendTokenContent form').clone();
      var url = $b.data('token-url'), email = $b.data('admin-email');
      $form.find('input[name=token]').val(url);
      var $content = $form.find('textarea[name=content]');
      $content.val($content.val().replace('[[token]]', url).replace('[[adminEmail]]', email));
      var $m = LS.modal('Send Group URL', $form, 'Send', function () { $form.submit(); });
      $m.find('.btn-submit').removeClass('btn-danger').addClass('btn-primary');
      $form.find('button[type=submit]').hide();
      $form.on('submit', function (e) {
        e.preventDefault();
        $.post($form.attr('action'), $form.serialize())
          .done(function () { $m.modal('hide'); })
          .fail(function (xhr) { LS.showErrors($form.find('.alert-error'), xhr); });
      });
    });
  });
})(jQuery);
