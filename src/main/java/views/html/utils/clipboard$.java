/*
 * Renders a copy-to-clipboard control for an access group, followed by the script that activates
 * it. The control is a button when clippy is true and a span otherwise. Both versions carry a
 * clip-<group id> class, the attributes from clipboardAttributes and the icon from clippyIcon.
 * After the control, the template loads clipboard.min.js from the assets route and creates a
 * Clipboard bound to the same class selector. On success the selection is cleared, and on error
 * messages are logged to the console. renderArgs, render and asFunction all lead to
 * renderClipboard.
 */
package views.html.utils;

import com.talnolio.ls.util.MiscUtil;

import controllers.routes;

import models.AccessGroup;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;

import scala.Function3;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

public final class clipboard$ extends BaseScalaTemplate<Html, Format<Html>> implements Template3 {

  public Html renderClipboard(AccessGroup group, String style, Boolean clippy) {
    // Boolean2boolean unboxes clippy, so a null flag throws NullPointerException instead of
    // choosing the span. group.id is written into both the element class and the script selector,
    // and the two must stay identical for the script to find the element: id 7 gives class clip-7
    // and selector '.clip-7'. The script block is emitted on every call, so a page with several
    // controls loads the library once per control and creates one Clipboard per group.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), format().raw("\n"), format().raw("\n\n"), _display_(Predef$.MODULE$.Boolean2boolean(clippy) ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n    "), format().raw("<button class=\"btn clip-"), _display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\" "), _display_(clipboardAttributes(group, style)), format().raw(">\n        "), _display_(clippyIcon()), format().raw("\n    "), format().raw("</button>\n")})), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n    "), format().raw("<span class=\"clip-"), _display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\" "), _display_(clipboardAttributes(group, style)), format().raw(">\n        "), _display_(clippyIcon()), format().raw("\n    "), format().raw("</span>\n")})), ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n\n"), format().raw("<script src=\""), _display_(routes.Assets.at("javascripts/lib/clipboard.min.js"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\"></script>\n<script>\n        var clipboard = new Clipboard('.clip-"), _display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), format().raw("');\n\n        clipboard.on('success', function(e) "), format().raw("{"), format().raw("\n            "), format().raw("e.clearSelection();\n        "), format().raw("}"), format().raw(");\n\n        clipboard.on('error', function(ignore) "), format().raw("{"), format().raw("\n            "), format().raw("console.error(\"Error during copying, browser likely unsupported.\");\n            console.error(\"Please manually select and copy the Group URL.\");\n        "), format().raw("}"), format().raw(");\n</script>")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderArgs(AccessGroup group, String style, Boolean clippy) {
    return renderClipboard(group, style, clippy);
  }

  public Function3<AccessGroup,String,Boolean,Html> asFunction() {
    return new clipboard$$anonfun$f$1();
  }

  public clipboard$ self() {
    return this;
  }

  // Returns the singleton instance.
  private Object moduleInstance() {
    return INSTANCE;
  }

  @Override
  public Object render(Object group, Object style, Object clippy) {
    return renderArgs((AccessGroup) group, (String) style, (Boolean) clippy);
  }

  private final Html clipboardAttributes(AccessGroup group, String style) {
    // data-clipboard-text carries the URL from MiscUtil.getGroupUrl, and this is the text the
    // Clipboard instance copies. The URL and the style are passed through _display_ as strings, so
    // they are HTML-escaped before being placed inside their attributes.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("data-clipboard-text=\""), _display_(MiscUtil.getGroupUrl(group)), format().raw("\" style=\""), _display_(style), format().raw("\" title=\"Copy to clipboard\"")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  private final Html clippyIcon() {
    // The icon is an image fixed at 13px wide, loaded from the assets route; the button and span
    // versions of the control share it.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("<img width=\"13px\" src=\""), _display_(routes.Assets.at("images/clippy.svg"), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\">")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  private clipboard$() {
    super(HtmlFormat$.MODULE$);
    INSTANCE = this;
  }
  public static clipboard$ INSTANCE;
  static {
    INSTANCE = new clipboard$();
  }
}
