/*
 * Wraps java.net.URLEncoder behind a static Companion instance and returns an empty string instead
 * of throwing.
 */
package app.push.url;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.net.URLEncoder;

public final class UrlEncoder {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Applies form encoding with UTF-8, so a space becomes "+" and "&" becomes "%26". If
         * encode throws, the stack trace is printed and "" is returned.
         */
        public final String encode(String string) {
            String kotlinString = "";
            try {
                kotlinString = URLEncoder.encode(string, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return kotlinString;
        }
    }
}
