/*
 * Holds nothing but its single shared instance; the private constructor allows no others.
 */
package app.results;

public final class Constants {

    private Constants() {

    }

    public static final Constants instance = new Constants();
}
