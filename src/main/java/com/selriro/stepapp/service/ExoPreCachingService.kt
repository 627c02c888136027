/*
 * Pre-downloads a list of media URLs, passed in the intent extras, into the app's shared ExoPlayer
 * cache, one at a time. onHandleIntent stores the context and cache and hands the list to
 * preCacheMedia. preCacheMedia takes the first URL and checks it with a HEAD request. It then
 * caches the whole resource in an IO coroutine and calls itself again from inside that coroutine,
 * so the downloads form a chain. onHandleIntent holds its worker thread until the last job in that
 * chain ends, and onDestroy cancels whatever job is current.
 */
package com.selriro.stepapp.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.utils.Constants
import com.selriro.stepapp.utils.Utils
import com.SelriRo.SelriRo.R
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ExoPreCachingService : IntentService(ExoPreCachingService::class.java.simpleName) {
  /**
   * Set in onHandleIntent before preCacheMedia runs, which reads both with !!.
   */
  private var cache: SimpleCache? = null
  private var context: Context? = null
  private var mediaList: ArrayList<String>? = null
  /**
   * Latest job in the chain; each launch overwrites it before the previous job finishes.
   */
  private var downloadJob: Job? = null

  private object NoOpProgressListener : CacheWriter.ProgressListener {
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {

    }
  }

  companion object {
    private const val defaultIndex = 0
  }

  private fun preCacheMedia(mediaList: ArrayList<String>?) {
    try {
      var mediaUrl: String? = null
      // An empty or null list stops the service, and the null URL then returns at the next check.
      if (!mediaList.isNullOrEmpty())
        mediaUrl = mediaList.removeAt(defaultIndex)
      else
        stopSelf()

      if (mediaUrl.isNullOrBlank()) return

      SelriRoApplication.prepareCache()

      fun isURLWorking(url : String?) : Boolean {
        return try {
          // Redirects are followed for this connection only; a final 200 to HEAD counts as
          // reachable.
          val con:HttpURLConnection = URL(url).openConnection() as HttpURLConnection
          try {
            con.instanceFollowRedirects = true
            con.requestMethod = "HEAD"
            con.responseCode == 200
          } finally {
            con.disconnect()
          }
        } catch (e:Exception) {
          e.printStackTrace()
          false
        }
      }
      // An unreachable URL ends the chain here, so later entries in the list are not attempted.
      if (!isURLWorking(mediaUrl)) return

      // Start position 0 and length -1 request the resource to its end.
      val dataSpec = DataSpec(Uri.parse(mediaUrl), 0L, 0L, -1L, null, 0)
      val progressListener: CacheWriter.ProgressListener = NoOpProgressListener
      val cacheData: CacheKeyFactory = CacheKeyFactory.DEFAULT
      // Connect and read timeouts are 8000 ms; cross-protocol redirects are not followed.
      val factory: HttpDataSource.Factory = DefaultHttpDataSourceFactory(
        Util.getUserAgent(this, getString(R.string.app_name)), null, 8000, 8000, false)
      val dataSource = DefaultDataSource(context!!.applicationContext, factory.createDataSource())
      downloadJob = GlobalScope.launch(Dispatchers.IO) {
        try {
          CacheWriter(CacheDataSource.Factory().setCache(cache!!).setCacheKeyFactory(cacheData).setUpstreamDataSourceFactory { dataSource }.createDataSource(), dataSpec, null, progressListener).cache()
        } catch (e: Exception) {
          Log.e("exo-caching", "Exception : $e")
          val trackPayload = mutableMapOf<String, Any>("exoplayer" to "caching", "exception" to e)
          Utils.trackEvents(getString(com.SelriRo.SelriRo.R.string.exo_caching_exception), trackPayload)
          e.printStackTrace()
        }
        // continue with the remaining media
        preCacheMedia(mediaList)
      }
    } catch (e: Exception) {
    }
  }

  override fun onHandleIntent(intent: Intent?) {
    context = applicationContext
    cache = SelriRoApplication.httpCache
    val extras = intent?.extras
    mediaList = extras?.getStringArrayList(Constants.MEDIA_LIST_KEY)
    if (!mediaList.isNullOrEmpty()) {
      preCacheMedia(mediaList)
      // Keep the worker thread busy until the whole chain of downloads has finished.
      runBlocking {
        // If job A launches B before finishing, join(A) returns with downloadJob now B, so the
        // loop waits on B. When B launches nothing, downloadJob is still B and the loop exits.
        while (true) {
          val job = downloadJob ?: break
          job.join()
          if (downloadJob === job) break
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    downloadJob?.cancel()
  }
}
