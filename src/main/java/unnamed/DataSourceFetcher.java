/*
 * Delivers one piece of data to a FetchCallback in one of three ways, chosen by the mode byte.
 * Mode 0 resolves a content Uri to a File through the "_data" column, mode 1 hands over a byte
 * array as a ByteBuffer or an InputStream, and any other mode parses a String into a MarkerType.
 * The class that a() reports for each mode matches what c() delivers. context holds a Context, a
 * byte array or a String, and source holds a Uri, a CodecInfo or the parse result, depending on
 * the mode.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataSourceFetcher implements ImageDataFetcher {
    public static final String[] DATA_PROJECTION = new String[] {"_data"};
    public final byte mode;
    public final Object context;
    public Object source;

    public DataSourceFetcher(Object context, Object source, byte mode) {
        this.mode = mode;
        this.context = context;
        this.source = source;
    }

    /**
     * Builds a mode 2 fetcher; source stays null until c() stores the parsed value.
     */
    public DataSourceFetcher(String source, MarkerType type) {
        this.mode = 2;
        this.context = source;
    }

    private final void noOp() {
    }

    private final void doNothing() {
    }

    private final void idle() {
    }

    private final void skip() {
    }

    private final void ignore() {
    }

    @Override
    public final Class a() {
        byte mode = this.mode;
        Class result;

        switch (mode) {
            case 0 -> result = File.class;
            case 1 -> {
                CodecInfo source = (CodecInfo)this.source;
                // Uses the same id test as c(), so id 14 reports ByteBuffer and any other id
                // reports InputStream.
                if (source.id == 14) {
                    result = ByteBuffer.class;
                } else {
                    result = InputStream.class;
                }
            }
            default -> result = MarkerType.class;
        }
        return result;
    }

    @Override
    public final void b() {
        switch (this.mode) {
            case 0, 1 -> {
            }
            default -> {
                // Errors from closing are swallowed, and modes 0 and 1 release nothing here.
                if (this.source instanceof ByteArrayInputStream) {
                    try {
                        ((ByteArrayInputStream)this.source).close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    @Override
    public final void c(LoadPriority priority, FetchCallback callback) {
        byte mode = this.mode;
        Object source = this.source;
        Object context;
        switch (mode) {
            case 0 -> {
                ContentResolver resolver = ((Context)this.context).getContentResolver();
                Uri uri = (Uri)this.source;
                String[] projection = DATA_PROJECTION;
                // The query may return null or a cursor with no rows; both leave path null and end
                // in onFailure.
                Cursor cursor = resolver.query(uri, projection, null, null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws when the column is absent. That
                            // exception leaves c() instead of reaching the callback, and the
                            // finally block still closes the cursor.
                            int column = cursor.getColumnIndexOrThrow("_data");
                            path = cursor.getString(column);
                        }
                    } finally {
                        cursor.close();
                    }
                }

                // isEmpty treats both null and an empty string as a failure.
                if (TextUtils.isEmpty(path)) {
                    callback.onFailure(new FileNotFoundException("Failed to find file path for: " + uri));
                } else {
                    callback.onResult(new File(path));
                }
            }
            case 1 -> {
                CodecInfo info = (CodecInfo)source;
                byte[] bytes = (byte[])this.context;
                if (info.id == 14) {
                    context = ByteBuffer.wrap(bytes);
                } else {
                    context = new ByteArrayInputStream(bytes);
                }
                callback.onResult(context);
            }
            default -> {
                try {
                    // source is set before onResult runs. If parse throws
                    // IllegalArgumentException, source keeps its old value and the error goes to
                    // onFailure; any other exception propagates.
                    callback.onResult(this.source = MarkerType.parse((String)this.context));
                } catch (IllegalArgumentException e) {
                    callback.onFailure(e);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        byte mode = this.mode;
    }

    @Override
    public final int d() {
        switch(this.mode) {
            case 0:
               return 1;
            case 1:
               return 1;
           default:
               return 1;
        }
    }
}
