/*
 * Computes the next page number from a successful response's parsed links. It takes the link
 * stored under next, matches it against the response class's page pattern, and parses the captured
 * group as an integer. A missing link, a failed match, or a group that does not parse as an int
 * all yield null.
 */
package app.network;

import android.util.Log;

import java.util.regex.Matcher;

public final class NextPageSupplier extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {

   public final ApiSuccessResponse library;


   public NextPageSupplier(ApiSuccessResponse library) {
      super(0);
      this.library = library;
   }

   @Override
   public Integer invoke() {
      Matcher matcher;
      Object initial;
      String next = (String) library.links.get("next");
      if(next != null) {
         matcher = ApiSuccessResponse.PAGE_PATTERN.matcher(next);
         // Proceeds only when a match exists and the pattern has exactly one capture group. For
         // example, a captured group of 3 returns 3.
         if(matcher.find() && matcher.groupCount() == 1) {
            try {
               int group = Integer.parseInt(matcher.group(1));
               initial = Integer.valueOf(group);
            } catch (NumberFormatException e) {
               Log.e("parse failure from %s", next);
               initial = null;
            }
         } else {
            initial = null;
         }
      } else {
         initial = null;
      }
      return (Integer) initial;
   }

}
