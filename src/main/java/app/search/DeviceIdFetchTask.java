/*
 * Fetches an identifier off the main thread and hands it to a UserProfileViewModel. doInBackground
 * asks Play services for the advertising id. If that call fails with one of the caught exceptions,
 * or returns an empty id, a random UUID is used instead. onPostExecute runs on the main thread and
 * writes the result into the view model's statusMessage LiveData, which is how observers of that
 * field receive it. Errors are logged under the view model's tag.
 */
package app.search;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

public final class DeviceIdFetchTask extends AsyncTask<Void, Void, String> {

    @NonNull
    public final UserProfileViewModel viewModel;

    @NonNull
    public final Context context;

    public DeviceIdFetchTask(@NonNull UserProfileViewModel viewModel, @NonNull Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    @NonNull
    public String doInBackground(@NonNull Void... params) {

        String deviceId;

        try {
            AdvertisingIdClient.Info adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            Objects.requireNonNull(adIdInfo);
            deviceId = adIdInfo.getId();
        } catch (IOException ex) {
            Log.e(this.viewModel.tag, String.valueOf(ex.getMessage()));
            deviceId = null;
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Log.e(this.viewModel.tag, String.valueOf(e.getMessage()));
            deviceId = null;
        }

        // Covers both the caught failures, which leave deviceId null, and an empty id from Play
        // services, so the returned string is never null or empty.
        if(TextUtils.isEmpty(deviceId)){
            deviceId = UUID.randomUUID().toString();
        }

        return deviceId;
    }

    @Override
    public void onPostExecute( @NonNull String result) {
        super.onPostExecute(result);
        // setValue may only be called on the main thread, and onPostExecute runs there.
        this.viewModel.statusMessage.setValue(result);
    }
}
