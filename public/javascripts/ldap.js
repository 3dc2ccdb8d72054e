/* LDAP page: a domain's user list popup, and the role each LDAP group maps to. */
$(function () {
  $('a.domainUsers').on('click', function (e) {
    e.preventDefault();
    e.stopPropagation();
    $('#ls-popup').remove();
    var offset = $(this).offset();
    var $popup = $('<div id="ls-popup" class="ls-popup"/>')
      .append($('#domainUsersList_' + $(this).data('id')).clone().removeAttr('id'))
      .css({top: offset.top + 20, left: Math.max(0, offset.left - 250)})
      .on('click', function (e) { e.stopPropagation(); })
      .appendTo('body');
    $popup.find('.close').on('click', function () { $popup.remove(); });
  });
  $(document).on('click', function () { $('#ls-popup').remove(); });

  /* A role select in a domain's groups posts domainId, groupId (its data-group-id or its row's)
     and roleId to LS.routes.saveGroup. */
  $('.ldapGroups').on('change', 'select', function () {
    var $select = $(this);
    var groupId = $select.attr('data-group-id') || $select.closest('tr').attr('data-group-id');
    var $error = $select.closest('.ldapGroups').find('.alert-error').addClass('hide');
    $.post(LS.routes.saveGroup, {
      domainId: $select.closest('.ldapGroups').attr('data-domain-id'),
      groupId: groupId,
      roleId: $select.val()
    }).fail(function (xhr) { LS.showErrors($error, xhr); });
  });
});
