/*
 * Base controller whose result helpers replace the standard ones for this application. Rendered
 * templates are HTML-compressed and sent with a UTF-8 HTML content type. Files are served only
 * when they are readable regular files, and anything else throws LsFileNotFoundException.
 */
package controllers;

import com.googlecode.htmlcompressor.compressor.HtmlCompressor;
import com.talnolio.ls.util.LsFileNotFoundException;

import java.io.File;

import play.Play;
import play.core.j.JavaResults;
import play.mvc.Controller;
import play.mvc.Results;
import play.twirl.api.Content;

public abstract class PrettyController extends Controller {

  private static final String htmlContentType = "text/html; charset=utf-8";
  protected static final String zipContentType = "application/zip";

  public static Status ok(Content content) {
    return ok(compressHtml(content)).as(htmlContentType);
  }

  public static Status ok(File file) {
    return ok(file, file.getName());
  }

  /**
   * A missing path, a directory or an unreadable file throws LsFileNotFoundException rather than
   * returning an error status.
   */
  public static Status ok(File file, String fileName) {
    if (file.isFile() && file.canRead()) {
      return new Status(JavaResults.Ok(), file, false, fileName);
    } else {
      throw new LsFileNotFoundException(file);
    }
  }

  public static Status badRequest(Content content) {
    return Results.badRequest(compressHtml(content)).as(htmlContentType);
  }

  /**
   * A new compressor is created on each call, and the template body is trimmed before compression.
   */
  private static String compressHtml(Content content) {
    final HtmlCompressor htmlCompressor = new HtmlCompressor();
    final String html = content.body().trim();

    if (!Play.isProd()) {
      // outside production keep line breaks in the compressed output
      htmlCompressor.setPreserveLineBreaks(true);
    }

    return htmlCompressor.compress(html);
  }
}
