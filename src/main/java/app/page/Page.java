/*
 * Holds one tour page's position and six other int values as a serializable value object. The
 * seven-argument constructor chooses the layout value. The short constructor always sets the flag
 * that selects the default tour layout. equals, hashCode and toString each cover the same seven
 * fields, so two pages with equal fields compare equal and hash alike.
 */
package app.page;

import com.SelriRo.SelriRo.R;

import java.io.Serializable;

public final class Page implements Serializable {

    public int position;
    public int background;
    public int header;
    public int image;
    public int subHeader1;
    public int subHeader2;
    /**
     * Set only by the seven-argument constructor: it is R.layout.fragment_tour whenever the flag
     * bit is set, so a caller's value is kept only when that bit is clear.
     */
    public int layoutResource;

    /**
     * A tour page on the default tour layout.
     */
    public Page(int position, int background, int header, int image, int subHeader1, int subHeader2) {
        // Passing 0 for the layout together with 64 sets the flag bit, so the 0 is always
        // discarded in favour of R.layout.fragment_tour.
        this(position, background, header, image, subHeader1, subHeader2, 0, 64);
    }

    public Page(int position, int background, int header, int image, int subHeader1, int subHeader2, int layoutResource, int animated) {
        // Bit 0x40 of the last argument selects the default tour layout instead of layoutResource.
        final int layoutResource1 = (animated & 64) != 0 ? R.layout.fragment_tour : layoutResource;
        this.position = position;
        this.background = background;
        this.header = header;
        this.image = image;
        this.subHeader1 = subHeader1;
        this.subHeader2 = subHeader2;
        this.layoutResource = layoutResource1;
    }

    @Override
    public boolean equals(Object other) {
        Boolean bool;
        // An identical reference returns true at once. A non-Page or null argument, or the first
        // field that differs, leads to false. Boxed values are unwrapped with intValue, so the
        // fields are compared by value.
        if (this != other) {
            if ((other instanceof Page)) {
                Page page1 = (Page) other;
                int n = this.position;
                if (n == page1.position) {
                    Integer n2 = Integer.valueOf(this.background);
                    if (n2.intValue() == page1.background) {
                        Integer n3 = Integer.valueOf(this.header);
                        if (n3.intValue() == page1.header) {
                            Integer n4 = Integer.valueOf(this.image);
                            if (n4.intValue() == page1.image) {
                                Integer n5 = Integer.valueOf(this.subHeader1);
                                if (n5.intValue() == page1.subHeader1) {
                                    Integer n6 = Integer.valueOf(this.subHeader2);
                                    if (n6.intValue() == page1.subHeader2) {
                                        Integer n7 = Integer.valueOf(this.layoutResource);
                                        if (n7.intValue() == page1.layoutResource) {
                                            bool = Boolean.valueOf(true);
                                            return bool.booleanValue();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            bool = Boolean.valueOf(false);
            return bool.booleanValue();
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31, and int overflow simply
        // wraps. For example, position 1 with the five middle fields 0 gives 887503681 plus
        // layoutResource.
        return (((((this.position * 31 + this.background) * 31 + this.header) * 31 + this.image) * 31 + this.subHeader1) * 31 + this.subHeader2) * 31 + this.layoutResource;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, matching the set that equals compares.
        return new StringBuilder().append("Page(position=").append(this.position).append(", background=").append(this.background).append(", header=").append(this.header).append(", image=").append(this.image).append(", subHeader1=").append(this.subHeader1).append(", subHeader2=").append(this.subHeader2).append(", layoutResource=").append(this.layoutResource).append(")").toString();
    }
}
