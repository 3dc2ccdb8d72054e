/* Stand-in for jquery.watermark, which no registry serves: it gives inputs their hint text through the
   HTML5 placeholder attribute, which every browser the pages support shows itself. */
(function ($) {
  $.fn.watermark = function (text) {
    return this.each(function () {
      $(this).attr('placeholder', text || $(this).attr('placeholder'));
    });
  };
})(jQuery);
