/*
 * In-app API response whose body holds a status, a message and a JSON data object.
 * ResponseBody.toString serializes these three into a JSON string under the keys data, message and
 * status, and the outer toString wraps the body's text in a label.
 */
package app.pelrotro.model;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class InAppResponse extends BaseResponse {

  public ResponseBody pelroTroData;

  public final static class ResponseBody {

    public String message = "";

    public int status;

    public JSONObject data;

    @Override
    public String toString() {
      try {
        JSONObject json = new JSONObject();
        // A null data leaves the "data" key out, because JSONObject.put with a null value removes
        // the key.
        json.put("data", data);
        json.put("message", message);
        json.put("status", status);
        String str = json.toString();
        Intrinsics.checkExpressionValueIsNotNull(str, "json.toString()");
        return str;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SMTInApppResponse(pelroTroData=");
    sb.append(this.pelroTroData);
    sb.append(')');
    return sb.toString();
  }
}
