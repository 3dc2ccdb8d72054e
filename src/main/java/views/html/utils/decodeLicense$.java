/*
 * Turns a license JSON object into a product label and renders it as Html. The Template1 render
 * entry casts its argument and goes through applyLicense to renderLicense. curried() offers the
 * same call as a Function1.
 */
package views.html.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.licensing.LicenseType;

import models.SeatPoolType;

import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

public final class decodeLicense$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

    public Html renderLicense(JsonNode license) {
        StringBuilder productName = new StringBuilder();
        // The base name is chosen in this order: the SeatPoolType description when seatPoolType is
        // present, else the product text, else the description of a fixed SeatPoolType constant. A
        // present seatPoolType must name an enum constant, since valueOf throws
        // IllegalArgumentException otherwise.
        if(license.get("seatPoolType") == null) {
            if(license.get("product") == null) {
                productName.append(SeatPoolType.JRebel.getDescription());
            } else {
                productName.append(license.get("product").asText());
            }
        } else {
            productName.append(SeatPoolType.valueOf(license.get("seatPoolType").asText()).getDescription());
        }
        // path returns a missing node rather than null, so an absent type reads as "unknown" and
        // an absent evaluation reads as false. The suffixes are appended in this order, so a
        // floating evaluation license reads "<name> floating evaluation".
        if(LicenseType.LS_FLOATING.equals(LicenseType.fromName(license.path("type").asText("unknown")))) productName.append(" floating"); 
        if(license.path("evaluation").asBoolean()) productName.append(" evaluation");
        return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
format().raw("\n\n"),
format().raw("\n"),
_display_(productName.toString())})), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public decodeLicense$ self() {
        return this;
    }
    
    public Html applyLicense(JsonNode license) {
        return renderLicense(license);
    }
    
    public Function1<JsonNode,Html> curried() {
        return new decodeLicense$$anonfun$f$1();
    }
    
    private Object getInstance() {
        return MODULE$;
    }
    
    public static decodeLicense$ MODULE$;

    static {
        new decodeLicense$();
    }
    
    private decodeLicense$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
    
    @Override
    public Object render(Object license) {
        return applyLicense((JsonNode) license);
    }
}
