/*
 * WorkManager worker that posts a JSON payload from its input data to the LRS insert-records
 * endpoint through LRSApi. doWork reads the lrsParams string, parses it into a JsonObject and
 * attaches a token built from the base URL plus the endpoint path. It then maps the HTTP outcome
 * to a WorkManager result. The nested Factory is the interface that the assisted factory
 * implements to build this worker with an injected LRSApi.
 */
package com.selriro.stepapp.di.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.di.AppModule;
import com.selriro.stepapp.utils.TokenUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import unnamed.NetworkHolder;

public final class LRSWorker extends Worker {

    private final Context appContext;
    private final WorkerParameters params;
    private final LRSApi lrsApi;

    public LRSWorker(Context appContext, WorkerParameters params, LRSApi lrsApi) {
        super(appContext, params);
        this.appContext = appContext;
        this.params = params;
        this.lrsApi = lrsApi;
    }

    @Override
    public ListenableWorker.Result doWork() {
        String params = this.getInputData().getString("lrsParams");
        ListenableWorker.Result workResult;
        // Missing or empty input fails permanently, because a retry would read the same input data
        // again.
        if (params == null || params.length() == 0) {
            workResult = ListenableWorker.Result.failure();
        } else {
            // Gson throws on malformed JSON, and getAsJsonObject throws when the top level is not
            // an object. Neither exception is caught, so such input throws out of doWork.
            JsonElement element = JsonParser.parseString(params);
            JsonObject body = element.getAsJsonObject();
            LRSApi lrsApiService = this.lrsApi;
            Call result = lrsApiService.callLRSAPI(body, TokenUtils.INSTANCE.generateToken(AppModule.Companion.getBASE_URL() + "insert-records"));
            // The call runs synchronously on the worker thread, and its outcome decides the
            // result returned below.
            try {
                Response response = result.execute();
                System.out.println(response.message());
                // isSuccessful covers only codes 200 to 299. Any other response, client errors
                // included, asks WorkManager to retry later rather than fail.
                workResult = response.isSuccessful() ? ListenableWorker.Result.success() : ListenableWorker.Result.retry();
            } catch (IOException e) {
                System.out.println(result);
                // A network or I/O failure during execute also maps to retry.
                workResult = ListenableWorker.Result.retry();
            }
        }

        return workResult;

    }

    public interface Factory extends LRSWorkerFactory {
    }
}
