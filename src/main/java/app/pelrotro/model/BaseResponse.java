/*
 * Common fields for API responses: result code, receive time, validity and expiry flags, and the
 * API type id. The id getter throws instead of returning null, so setApiTypeId must run before
 * getSmtApiTypeId is called.
 */
package app.pelrotro.model;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse {

  public Integer code;
  public long receivedTime;
  public boolean isValid = true;
  public boolean isExpired;

  public final void setApiTypeId(ApiRequest.ApiId apiId) {
    Intrinsics.checkParameterIsNotNull(apiId, "<set-?>");
    this.smtApiTypeId = apiId;
  }

  public final ApiRequest.ApiId getSmtApiTypeId() {
    ApiRequest.ApiId apiId = this.smtApiTypeId;
    if (apiId != null) {
      return apiId;
    }
    Intrinsics.throwUninitializedPropertyAccessException("smtApiTypeID");
    throw null;
  }

  public ApiRequest.ApiId smtApiTypeId;

}
