/*
 * Runnable for a session refresh: it re-initializes the Gardatra components, sets the static
 * FetchManager.instance to null, then sends SDK_INITIALIZE_ON_SESSION_REFRESH through
 * mGardatraHelper, which throws if still unset after initialization.
 */
package app.gardatra;

import com.pritanor.android.Gardatra;

import app.push.FetchManager;
import app.pelrotro.model.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRefreshTask implements Runnable {

    public SessionRefreshTask(Gardatra gardatra) {
        this.gardatra = gardatra;
    }

    public final Gardatra gardatra;

    public final void run() {
        Gardatra gardatra = this.gardatra;
        Gardatra.initializeComponents(gardatra);
        FetchManager.instance = null;
        GardatraHelper gardatraHelper = gardatra.mGardatraHelper;
        if (gardatraHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGardatraHelper");
            throw null;
        }
        gardatraHelper.sendApiRequest(ApiRequest.ApiId.SDK_INITIALIZE_ON_SESSION_REFRESH);
    }
}
