/*
 * Sends one ApiRequest over HttpURLConnection and turns the reply into a BaseResponse. execute
 * first resolves the address and sets JSON headers. It writes the body for any method other than
 * GET, then reads a 200 reply as gzip or plain text into a ResponseReader.NetworkResponse, which
 * also records failures. Only when no exception was caught is the body parsed by API id: the two
 * SDK init ids go to SdkInitParser, while inbox, push amplification and list segment each build
 * their own response from JSON. Status code, validity, error flag, request time and api id are
 * then copied onto whatever result came out.
 */
package app.results;

import app.common.Outlines;
import app.log.Logger;
import app.notification.NotificationParser;
import app.notification.model.NotificationModel;
import app.push.AppUtils;
import app.pelrotro.keys.InAppKeys;
import app.pelrotro.keys.InboxKeys;
import app.pelrotro.keys.PelroTroKeys;
import app.pelrotro.keys.SdkInitParser;
import app.pelrotro.model.ApiRequest;
import app.pelrotro.model.BaseResponse;
import app.pelrotro.model.InAppResponse;
import app.pelrotro.model.InboxResponse;
import app.pelrotro.model.PelroTroResponse;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance wraps one request; execute reads the field on every call and opens a fresh
 * connection each time.
 */
public final class ApiClient {

    /**
     * Read at the start of execute, so replacing it before a call changes what is sent.
     */
    public ApiRequest request;

    public ApiClient(ApiRequest request) {
        this.request = request;
    }

    /**
     * Failures inside the connection block are caught and recorded in the result; a malformed
     * address from new URL is thrown before that block and escapes as an IOException.
     */
    public BaseResponse execute() throws IOException {
        // Returned with only the common fields filled when parsing is skipped or produces nothing.
        BaseResponse result = new BaseResponse();
        HttpURLConnection urlConnection = null;
        // Supplies the gzip marker, the log tag and both body readers used below.
        ResponseReader data = new ResponseReader();
        ApiRequest request = this.request;

        ResponseReader.NetworkResponse networkResponse = new ResponseReader.NetworkResponse();
        ApiRequest.ApiId apiId = request.apiId;
        // Stored on the network response because the parsers read the id from there, not from the
        // request.
        networkResponse.apiId = apiId;
        String urlString;
        // An empty url falls back to the stepapp.server system property, or to the default address
        // when that property is unset.
        if ((request.url.length() == 0)) {
            urlString = System.getProperty("stepapp.server", "https://api.example/");
        } else {
            urlString = request.url;
        }

        // A null path leaves the base address as the full URL.
        if (request.path != null) {
            StringBuilder builderOf = Outlines.builderOf(urlString);
            builderOf.append(request.path);
            urlString = builderOf.toString();
        }
        // Built before the try, so a malformed address is thrown out of execute rather than
        // recorded as an error response.
        URL url = new URL(urlString);
        Logger.instance.forceInfo("URL:", urlString);
        try {
            try {
                urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection != null) {
                    HttpMethod httpMethod = request.method;
                    String methodName = null;
                    if (httpMethod != null) {
                        methodName = httpMethod.name();
                    }
                    urlConnection.setRequestMethod(methodName);
                }
                if (urlConnection != null) {
                    // 60000 ms gives 60 seconds each for connecting and for reading; a timeout
                    // lands in the catch below.
                    urlConnection.setConnectTimeout(60000);
                }
                if (urlConnection != null) {
                    urlConnection.setReadTimeout(60000);
                }
                if (urlConnection != null) {
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                }
                if (urlConnection != null) {
                    urlConnection.setRequestProperty("Accept", "application/json");
                }
                if (urlConnection != null) {
                    // Because gzip is requested, the reply's encoding is checked further down to
                    // pick a reader.
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                }

                // Only GET goes without a body; a null method also counts as non-GET and writes
                // one.
                if (request.method == null || request.method.getValue() != HttpMethod.GET.getValue()) {
                    if (urlConnection != null) {
                        // Zero lets HttpURLConnection pick its default chunk size, so the body
                        // length need not be known up front.
                        urlConnection.setChunkedStreamingMode(0);
                    }
                    if (urlConnection != null) {
                        // Must be set before getOutputStream, which is called next.
                        urlConnection.setDoOutput(true);
                    }

                    OutputStream out = null;
                    if (urlConnection != null) {
                        out = (OutputStream) urlConnection.getOutputStream();
                    }
                    DataOutputStream wr = new DataOutputStream(out);
                    String body = String.valueOf(request.body);
                    // The body text is sent as UTF-8 bytes; closing the stream finishes the
                    // request body before the response code is read.
                    wr.write(body.getBytes(Charsets.UTF_8));
                    wr.flush();
                    wr.close();
                }

                Integer responseCode = null;
                if (urlConnection != null) {
                    // Blocks until the server replies within the read timeout, and throws on
                    // connection failure, which the catch below handles.
                    responseCode = urlConnection.getResponseCode();
                }
                networkResponse.statusCode = responseCode;

                // Only a 200 reads a body; any other status leaves body null while success stays
                // true, so the parsers below receive a null body.
                if (networkResponse.statusCode != null && networkResponse.statusCode == 200) {

                    // A Content-Encoding of gzip selects the decompressing reader; a missing
                    // header compares as not equal and takes the plain text path.
                    if(data.contentEncoding.equals(urlConnection != null ? urlConnection.getContentEncoding() : null)) {
                        InputStream input = null;
                        if (urlConnection != null) {
                            input = urlConnection.getInputStream();
                        }
                        if(input != null) {
                            // readGzip ends every line with a newline, so this body carries a
                            // trailing newline.
                            StringBuilder sb = data.readGzip(input);
                            networkResponse.body = sb.toString();
                            Logger logger = Logger.instance;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("Response : ");
                            String str = networkResponse.body;
                            // Logs the word empty in place of a null body.
                            if (str == null) str = "empty";
                            sb2.append(str);
                            logger.forceInfo("Network", sb2.toString());
                        }
                    } else {
                        InputStream input = null;
                        if (urlConnection != null) {
                            input = urlConnection.getInputStream();
                        }
                        String response = null;
                        if(input != null) {
                            // Mask 1 makes readText$default decode as UTF-8.
                            response = ResponseReader.readText$default(data, input, null, 1);
                        }
                        networkResponse.body = response;
                        Logger logger = Logger.instance;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Response : ");
                        String str = networkResponse.body;
                        if (str == null) str = "empty";
                        sb2.append(str);
                        logger.forceInfo("Network", sb2.toString());
                    }
                }

            } catch (Exception e) {
                // Any failure while connecting, writing or reading lands here; the server's error
                // body, when there is one, becomes the body.
                Logger logger = Logger.instance;
                String tag = data.tag;
                String localizedMessage = e.getLocalizedMessage();
                logger.error(tag, localizedMessage);
                InputStream errorInputStream = null;
                if (urlConnection != null) {
                    // getErrorStream gives null when the server sent no error body, leaving body
                    // null.
                    errorInputStream = urlConnection.getErrorStream();
                }
                String errorStream = null;
                if(errorInputStream != null) {
                    errorStream = ResponseReader.readText$default(data, errorInputStream, null, 1);
                }
                networkResponse.body = errorStream;

                // Fetched in its own try because the connection may have failed before any reply;
                // then getResponseCode throws again and the code stored earlier, if any, stays.
                try {
                    if (urlConnection != null) {
                        networkResponse.statusCode = urlConnection.getResponseCode();
                    } else {
                        networkResponse.statusCode = null;
                    }
                } catch (Exception t) {
                    Logger statusLogger = Logger.instance;
                    String statusTag = data.tag;
                    String statusMessage = t.getLocalizedMessage();
                    statusLogger.error(statusTag, statusMessage);
                }

                // Marking failure here skips all parsing below and ends as isValid false and
                // isExpired true on the result.
                networkResponse.success = false;
                networkResponse.hasError = true;
                networkResponse.errorMessage = e.getLocalizedMessage();
            }
        } finally {
            if (urlConnection != null) {
                // Runs on both paths; the body is already held as a string, so nothing reads the
                // connection after this.
                urlConnection.disconnect();
            }
        }

        BaseResponse baseResponse = null;
        // Parsing runs only when no exception was caught above.
        if(networkResponse.success) {
            final SdkInitParser sdkInitParser = new SdkInitParser();
            final ApiRequest.ApiId apiTypeId = request.apiId;
            int typeValue = apiTypeId.getValue();
            // Both SDK init ids share SdkInitParser in the else branch; the other ids each get a
            // branch, and any id outside these leaves baseResponse null.
            if (typeValue != ApiRequest.ApiId.SDK_INITIALIZE.getValue() && typeValue != ApiRequest.ApiId.SDK_INITIALIZE_ON_SESSION_REFRESH.getValue()) {
                if (typeValue == ApiRequest.ApiId.INBOX_API.getValue()) {
                    final InboxKeys inboxKeys = new InboxKeys();
                    InboxResponse inboxResponse = new InboxResponse();
                    baseResponse = inboxResponse;
                    baseResponse.setApiTypeId(networkResponse.getApiId());
                    try {
                        // A body that isn't a JSON object falls to the outer catch, leaving
                        // inboxMessages unset.
                        final JSONObject inboxData = new JSONObject(networkResponse.body);
                        try {
                            // A missing or non-array inbox key throws into the inner catch, which
                            // only logs; an empty array also leaves inboxMessages unset.
                            final JSONArray inboxArray = inboxData.getJSONArray(inboxKeys.inboxKey);
                            if (inboxArray.length() > 0) {
                                ArrayList<InboxResponse.InboxMessage> inboxMessages = new ArrayList<InboxResponse.InboxMessage>();
                                final int inboxMessageCount = inboxArray.length();
                                for (int counter = 0; counter < inboxMessageCount; counter++) {
                                    final Object notification = inboxArray.get(counter);
                                    final NotificationParser parser = new NotificationParser();
                                    // Each entry is parsed as a notification to get its id, status
                                    // and published date; a null model is covered by the fallbacks
                                    // below.
                                    final NotificationModel model = parser.parseNotification(notification.toString(), 3);
                                    final InboxResponse.InboxMessage message = new InboxResponse.InboxMessage();
                                    final String notificationString = notification.toString();
                                    message.content = notificationString;
                                    // A missing model or trid gives an empty message id rather
                                    // than null.
                                    String messageId = (model == null || (messageId = model.trid) == null) ? "" : messageId;
                                    message.messageId = messageId;
                                    String category = (model != null && (category = model.status) != null) ? category : "";
                                    message.category = category;
                                    // Expiry is derived from the published date, with null passed
                                    // when there is no model.
                                    String expiry = model == null ? null : model.publishedDate;
                                    message.expiry = AppUtils.toExpiry(expiry);
                                    // Entries without a status are dropped: of three entries where
                                    // one lacks status, two messages are kept.
                                    if (message.category.length() > 0) {
                                        inboxMessages.add(message);
                                    }
                                }
                                // Set only when the array had entries.
                                inboxResponse.inboxMessages = inboxMessages;
                            }
                        } catch (Exception e) {
                            final Logger logger = Logger.instance;
                            final String tag = inboxKeys.tag;
                            logger.error(tag, String.valueOf(e.getMessage()));
                        }

                    } catch (Exception e) {
                        final Logger logger = Logger.instance;
                        final String tag = inboxKeys.tag;
                        Outlines.logError(tag, "TAG", e, logger, tag);
                    }


                } else if (typeValue == ApiRequest.ApiId.PUSH_AMPLIFICATION.getValue()) {
                    final PelroTroKeys pelroTroKeys = new PelroTroKeys();
                    PelroTroResponse pelroTroResponse = new PelroTroResponse();
                    baseResponse = pelroTroResponse;
                    // A null body yields an empty PelroTroResponse without the api type id set; the
                    // common fields below still apply.
                    if (networkResponse.body == null) {
                        Logger.instance.verbose("SMTPelroTroParser", "PelroTro response is null");
                    } else {
                        baseResponse.setApiTypeId(networkResponse.getApiId());
                        try {
                            final JSONObject pelroTroData = new JSONObject(networkResponse.body);
                            try {
                                // Created before any field is read, so each field block below
                                // finds a non-null target, and a failure in one block leaves the
                                // others filled.
                                pelroTroResponse.pelroTroData = new PelroTroResponse.PelroTroData();
                                try {
                                    int paEnable = pelroTroData.optInt(pelroTroKeys.paEnableKey, 0);
                                    PelroTroResponse.PelroTroData enableTarget = pelroTroResponse.pelroTroData;
                                    if (enableTarget != null) {
                                        // Only 1 enables; 0, a missing key or any other number
                                        // such as 2 gives false.
                                        enableTarget.paEnabled = paEnable == 0 ? false : paEnable == 1;
                                    }
                                } catch (Exception e) {
                                    Logger logger = Logger.instance;
                                    String tag = pelroTroKeys.tag;
                                    String errorMessage = String.valueOf(e.getMessage());
                                    logger.error(tag, errorMessage);
                                }
                                try {
                                    PelroTroResponse.PelroTroData intervalTarget = pelroTroResponse.pelroTroData;
                                    if (intervalTarget != null) {
                                        // optInt without a default gives 0 for a missing or
                                        // non-numeric value.
                                        intervalTarget.paInterval = pelroTroData.optInt(pelroTroKeys.paFreqKey);
                                    }
                                } catch (Exception e) {
                                    Logger logger = Logger.instance;
                                    String tag = pelroTroKeys.tag;
                                    String errorMessage = String.valueOf(e.getMessage());
                                    logger.error(tag, errorMessage);
                                }

                                try {
                                    // getJSONArray throws when the key is missing, so
                                    // notificationStrings stays unset in that case; a present
                                    // empty array gives an empty list.
                                    final JSONArray notificationArray = pelroTroData.getJSONArray(pelroTroKeys.notificationsKey);
                                    final ArrayList<String> notificationList = new ArrayList<>();
                                    if(notificationArray.length() > 0) {
                                        int count = notificationArray.length();
                                        for (int i = 0; i < count; i++) {
                                            Object obj = notificationArray.get(i);
                                            notificationList.add(obj.toString());
                                        }
                                    }
                                    PelroTroResponse.PelroTroData pelroTro = pelroTroResponse.pelroTroData;
                                    if (pelroTro != null) {
                                        pelroTro.notificationStrings = notificationList;
                                    }
                                } catch (Exception e) {
                                    Logger logger = Logger.instance;
                                    String tag = pelroTroKeys.tag;
                                    String errorMessage = String.valueOf(e.getMessage());
                                    logger.error(tag, errorMessage);
                                }


                                // store schedule
                                try {

                                    // The schedule list is replaced only when the key is present;
                                    // each entry is kept as its JSON text.
                                    if (pelroTroData.has(pelroTroKeys.scheduleKey)) {
                                        final JSONArray scheduleArray = pelroTroData.getJSONArray(pelroTroKeys.scheduleKey);
                                        final ArrayList<String> scheduleList = new ArrayList<>();
                                        if(scheduleArray.length() > 0) {
                                            int count = scheduleArray.length();
                                            for (int i = 0; i < count; i++) {
                                                Object obj = scheduleArray.get(i);
                                                scheduleList.add(obj.toString());
                                            }
                                        }
                                        PelroTroResponse.PelroTroData pelroTro = pelroTroResponse.pelroTroData;
                                        if (pelroTro != null) {
                                            pelroTro.scheduledNotifications = scheduleList;
                                        }
                                    }

                                } catch (Exception e) {
                                    Logger logger = Logger.instance;
                                    String tag = pelroTroKeys.tag;
                                    String errorMessage = String.valueOf(e.getMessage());
                                    logger.error(tag, errorMessage);
                                }


                                // remove schedule
                                try {

                                    if (pelroTroData.has(pelroTroKeys.removeScheduleKey)) {
                                        final JSONArray removeNotificationArray = pelroTroData.getJSONArray(pelroTroKeys.removeScheduleKey);
                                        final ArrayList<String> removeNotificationList = new ArrayList<>();
                                        if(removeNotificationArray.length() > 0) {
                                            int count = removeNotificationArray.length();
                                            for (int i = 0; i < count; i++) {
                                                Object obj = removeNotificationArray.get(i);
                                                removeNotificationList.add(obj.toString());
                                            }
                                        }

                                    }

                                } catch (Exception e) {
                                    Logger logger = Logger.instance;
                                    String tag = pelroTroKeys.tag;
                                    String errorMessage = String.valueOf(e.getMessage());
                                    logger.error(tag, errorMessage);
                                }



                            } catch (Exception e) {
                                Logger logger = Logger.instance;
                                String tag = pelroTroKeys.tag;
                                String errorMessage = String.valueOf(e.getMessage());
                                logger.error(tag, errorMessage);
                            }
                        } catch (Exception e) {
                            final Logger logger = Logger.instance;
                            final String tag = pelroTroKeys.tag;
                            Outlines.logError(tag, "TAG", e, logger, tag);
                        }
                    }


                } else if (typeValue == ApiRequest.ApiId.LIST_SEGMENT.getValue()) {
                    final InAppKeys inAppKeys = new InAppKeys();
                    InAppResponse inAppResponse = new InAppResponse();
                    baseResponse = inAppResponse;
                    if (networkResponse.body == null) {
                        Logger.instance.verbose("SMTInAppParser", "InApp list seg response is null");
                    } else {
                        // The api id is set only for a non-null body, as in the push amplification
                        // branch.
                        baseResponse.setApiTypeId(networkResponse.getApiId());
                        try {
                            final JSONObject inAppData = new JSONObject(networkResponse.body);
                            Logger.instance.verbose("InApp : list and segment", String.valueOf(inAppData));
                            // A fresh body object, so message, status and data below all land on
                            // the same object.
                            inAppResponse.pelroTroData = new InAppResponse.ResponseBody();

                            InAppResponse.ResponseBody responseBodyMessage = inAppResponse.pelroTroData;
                            if (responseBodyMessage != null) {
                                // optString gives an empty string when the key is missing.
                                final String optString = inAppData.optString(inAppKeys.messageKey);
                                responseBodyMessage.message = optString;
                            }

                            InAppResponse.ResponseBody responseBodyStatus = inAppResponse.pelroTroData;
                            if (responseBodyStatus != null) {
                                // Status defaults to 0 when absent or not numeric.
                                responseBodyStatus.status = inAppData.optInt(inAppKeys.statusKey, 0);
                            }

                            InAppResponse.ResponseBody responseBody = inAppResponse.pelroTroData;
                            if (responseBody != null) {
                                // Null when the key is missing or isn't a JSON object.
                                final JSONObject dataKeyObject = inAppData.optJSONObject(inAppKeys.dataKey);
                                responseBody.data = dataKeyObject;
                            }

                        } catch (Exception e) {
                            final Logger logger = Logger.instance;
                            final String tag = inAppKeys.tag;
                            Outlines.logError(tag, "TAG", e, logger, tag);
                        }
                    }


                }
            } else {
                // SdkInitParser reads the network response directly, body and api id included.
                baseResponse = sdkInitParser.parse(networkResponse);
            }
            // A null here keeps the default result from the start of execute.
            if (baseResponse == null) {
                result.isValid = false;
            } else {
                result = baseResponse;
            }
        }

        // Copied on every path after parsing, so these override anything a parser set;
        // receivedTime is the request's own time, not the reply's.
        result.receivedTime = request.requestTime;
        result.code = networkResponse.statusCode;
        result.isValid = networkResponse.success;
        result.isExpired = networkResponse.hasError;
        // Resets the api id from the request, covering branches that skipped setApiTypeId for a
        // null body.
        result.setApiTypeId(request.apiId);
        return result;
    }

}
