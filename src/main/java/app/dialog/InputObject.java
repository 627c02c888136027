/*
 * Holds eight strings: text, hint and error for each of two fields, plus save and cancel labels.
 * All fields are final Strings, so an instance never changes after construction. equals, hashCode
 * and toString all cover the same eight fields, so two instances with equal texts are
 * interchangeable as map keys or in comparisons.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class InputObject {
    public final String cancelText;
    public final String error1;
    public final String error2;
    public final String hint1;
    public final String hint2;
    public final String saveText;
    public final String text1;
    public final String text2;

    public InputObject(String text1, String hint1, String error1, String text2, String hint2, String error2, String saveText, String cancelText) {
        this.text1 = text1;
        this.hint1 = hint1;
        this.error1 = error1;
        this.text2 = text2;
        this.hint2 = hint2;
        this.error2 = error2;
        this.saveText = saveText;
        this.cancelText = cancelText;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise obj must be an InputObject whose
        // eight fields match pairwise.
        if (this != obj) {
            if (obj instanceof InputObject) {
                InputObject inputObject = (InputObject) obj;
                // Intrinsics.areEqual is null-safe: two nulls are equal and a null against a value
                // is unequal, so any field may be null.
                if (Intrinsics.areEqual(this.text1, inputObject.text1) && Intrinsics.areEqual(this.hint1, inputObject.hint1) && Intrinsics.areEqual(this.error1, inputObject.error1) && Intrinsics.areEqual(this.text2, inputObject.text2) && Intrinsics.areEqual(this.hint2, inputObject.hint2) && Intrinsics.areEqual(this.error2, inputObject.error2) && Intrinsics.areEqual(this.saveText, inputObject.saveText) && Intrinsics.areEqual(this.cancelText, inputObject.cancelText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text1 = this.text1;
        // Uses the usual 31-multiplier chain over the fields in constructor order, with each null
        // field contributing 0; int arithmetic wraps on overflow.
        int i = 0;
        int hash = (text1 != null ? text1.hashCode() : 0) * 31;
        String hint1 = this.hint1;
        hash = (hash + (hint1 != null ? hint1.hashCode() : 0)) * 31;
        String error1 = this.error1;
        hash = (hash + (error1 != null ? error1.hashCode() : 0)) * 31;
        String text2 = this.text2;
        hash = (hash + (text2 != null ? text2.hashCode() : 0)) * 31;
        String hint2 = this.hint2;
        hash = (hash + (hint2 != null ? hint2.hashCode() : 0)) * 31;
        String error2 = this.error2;
        hash = (hash + (error2 != null ? error2.hashCode() : 0)) * 31;
        String saveText = this.saveText;
        // Example: with every field null except saveText = "a", hash stays 0 up to here, becomes
        // (0 + 97) * 31 = 3007, and a null cancelText adds 0, giving 3007.
        hash = (hash + (saveText != null ? saveText.hashCode() : 0)) * 31;
        String cancelText = this.cancelText;
        // The last field is added without a trailing * 31.
        if (cancelText != null) {
            i = cancelText.hashCode();
        }
        return hash + i;
    }

    @Override
    public String toString() {
        // StringBuilder.append prints a null field as "null", giving e.g. InputObject(text1=a,
        // hint1=null, ...).
        StringBuilder sb = new StringBuilder("InputObject(text1=");
        sb.append(this.text1);
        sb.append(", hint1=");
        sb.append(this.hint1);
        sb.append(", error1=");
        sb.append(this.error1);
        sb.append(", text2=");
        sb.append(this.text2);
        sb.append(", hint2=");
        sb.append(this.hint2);
        sb.append(", error2=");
        sb.append(this.error2);
        sb.append(", saveText=");
        sb.append(this.saveText);
        sb.append(", cancelText=");
        sb.append(this.cancelText);
        sb.append(")");
        return sb.toString();
    }
}
