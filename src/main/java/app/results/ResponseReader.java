/*
 * Turns HTTP response streams into strings and carries NetworkResponse, the state ApiClient fills
 * during a call and hands to the parsers. readText$default drains any stream in 8192-char chunks;
 * readGzip decompresses and rebuilds the text line by line.
 */
package app.results;

import kotlin.io.CloseableKt;

import app.pelrotro.model.ApiRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

public final class ResponseReader {

    /**
     * ApiClient compares this to the response's Content-Encoding to choose readGzip.
     */
    public final String contentEncoding = "gzip";
    public final String tag;

    // Reads the whole stream as text; bit 0 of the mask selects the UTF-8 default charset.
    public static String readText$default(ResponseReader reader, InputStream stream, Charset charset, int mask) throws IOException {
        Charset selected = (mask & 1) != 0 ? Charsets.UTF_8 : null;
        InputStreamReader streamReader = new InputStreamReader(stream, selected);
        Reader bufferedReader;
        if ((Object) streamReader instanceof BufferedReader) {
            bufferedReader = (BufferedReader) (Object) streamReader;
        } else {
            // Buffers 8192 chars, the same size as the read chunk below.
            bufferedReader = new BufferedReader(streamReader, 8192);
        }
        String text;
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            while (true) {
                int read = bufferedReader.read(buffer);
                // An empty stream ends at the first read and gives an empty string.
                if (read < 0) {
                    break;
                }
                writer.write(buffer, 0, read);
            }
            text = writer.toString();
        } catch (Throwable e) {
            // Closes the reader while rethrowing, so a close failure is attached to the original
            // error instead of hiding it.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        // Closing the buffered reader also closes the stream passed in.
        CloseableKt.closeFinally(bufferedReader, null);
        return text;
    }

    public final StringBuilder readGzip(InputStream gzipStream) {

        final StringBuilder output = new StringBuilder();
        BufferedReader inputReader = null;

        try {
            InputStream gzipStream2 = new GZIPInputStream(gzipStream);
            // No charset is given, so the platform default decodes the text.
            InputStreamReader inputStreamReader = new InputStreamReader(gzipStream2);
            inputReader = new BufferedReader(inputStreamReader);
            Ref.ObjectRef<String> line = new Ref.ObjectRef<>();

            while (true) {
                String current = inputReader.readLine();
                line.element = current;
                if(current == null) {
                    break;
                }
                output.append(line.element);
                // Line breaks become one newline after every line: a\r\nb comes back as a\nb\n.
                output.append("\n");
            }

            inputStreamReader.close();
            inputReader.close();
            gzipStream2.close();
            return output;

        } catch (IOException e) {
            // On an IOException the text read so far is returned, possibly empty.
            e.getMessage();
            String error = "";
            output.append(error);
            return output;
        } finally {
            // Closes again on every path, covering an exception that skipped the closes above.
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public ResponseReader() {
        this.tag = ResponseReader.class.getSimpleName();
    }

    public static final class NetworkResponse {

        public Integer statusCode;
        public String body;
        /**
         * Starts true; only ApiClient's failure path sets it false, alongside hasError.
         */
        public boolean success = true;
        public boolean hasError;
        public String errorMessage;
        public ApiRequest.ApiId apiId;

        /**
         * Throws UninitializedPropertyAccessException when apiId was never set.
         */
        public final ApiRequest.ApiId getApiId() {
            ApiRequest.ApiId id = this.apiId;
            if (id != null) {
                return id;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("apiID");
                throw null;
            }
        }
    }
}
