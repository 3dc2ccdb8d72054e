/* LDAP page: a domain's user list popup. A domain's group roles are plain forms. */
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
});
