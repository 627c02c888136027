/*
 * Zero-argument function object, shared through INSTANCE, that returns true only when Gardatra's
 * static flags show initialization neither running (isInitInProgress) nor finished
 * (isInitialized).
 */
package app.gardatra;

import com.pritanor.android.Gardatra;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final BackgroundCheck INSTANCE = new BackgroundCheck();

    public BackgroundCheck() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return (!Gardatra.isInitInProgress && !Gardatra.isInitialized);
    }
}
