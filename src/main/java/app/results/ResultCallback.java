/*
 * Callback contract that reports a BaseResponse through either onAccept or onReject.
 */
package app.results;

import app.pelrotro.model.BaseResponse;

public interface ResultCallback {

    public void onAccept(BaseResponse response);

    public void onReject(BaseResponse response);
}
