/*
 * Holds the message of a failed call. Two instances are equal exactly when their messages are
 * equal, and the hash and the text form are both derived from that message alone.
 */
package app.network;

import app.common.Outlines;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
    public final String errorMessage;

    public ApiErrorResponse(String errorMessage) {
        super(null);
        // Throws if errorMessage is null, so the field always holds a non-null message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiErrorResponse) {
                ApiErrorResponse other = (ApiErrorResponse) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String message = this.errorMessage;
        // The message's own hash is used directly, so equal messages give equal hashes, as equals
        // requires.
        return message != null ? message.hashCode() : 0;
    }

    public String toString() {
        // The text is the class name with the field label, then the message, then a closing
        // parenthesis.
        return Outlines.finishBuilder(Outlines.startBuilder("ApiErrorResponse(errorMessage="), this.errorMessage, ")");
    }
}
