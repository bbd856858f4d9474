package peldetro.love.lock.screen;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stands in for Android's call log, SMS and media providers in tests: a query on
 * content://call_log/calls or content://sms/inbox runs on the table named by the last path segment
 * of an in-memory database, and the media scan of a file adds it to the files table.
 */
public class PhoneProvider extends ContentProvider {

    final SQLiteDatabase db = SQLiteDatabase.create(null);

    @Override
    public boolean onCreate() {
        db.execSQL("CREATE TABLE calls (type INTEGER, new INTEGER)");
        db.execSQL("CREATE TABLE inbox (body TEXT, read INTEGER)");
        db.execSQL("CREATE TABLE files (_data TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        db.insert(uri.getLastPathSegment(), null, values);
        return uri;
    }

    @Override
    public Bundle call(String method, String path, Bundle extras) {
        ContentValues file = new ContentValues();
        file.put("_data", path);
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/files/" + db.insert("files", null, file)));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
