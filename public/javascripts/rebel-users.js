/* Users page: filters, column sorting, and the block or unblock button each row offers. */
$(function () {
  $('td.actions[data-blocked]').each(function () {
    var blocked = $(this).attr('data-blocked') === 'true';
    $(this).find(blocked ? '[data-role=unblock_user]' : '[data-role=block_user]').removeClass('hide');
  });

  $('#groupsFilter, #productFilter').on('change', function () { this.form.submit(); });
  $('#groupsFilter, #productFilter').on('click', function (e) { e.stopPropagation(); });

  $('th[data-sort-attr]').on('click', function () {
    var $th = $(this);
    var order = $th.data('order') || $th.attr('data-sort-order') || 'asc';
    tinysort('tbody tr.sort', {attr: $th.attr('data-sort-attr'), order: order});
    $th.data('order', order === 'asc' ? 'desc' : 'asc');
  });
});
