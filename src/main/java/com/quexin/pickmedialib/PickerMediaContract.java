/*
 * Activity-result contract for picking images or videos through the system document picker.
 * createIntent() remembers the content resolver and the request, and parseResult() uses both to
 * turn the returned URIs into MediaModel entries. parseResult() therefore needs an instance whose
 * createIntent() has already run.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    private ContentResolver resolver;
    private PickerMediaParameter parameter;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        resolver = context.getContentResolver();
        parameter = input;
        // Flag 2 asks for videos and any other flag for images; multi-select is offered only when
        // more than one item is allowed.
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input.flag == 2 ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Multi-select results arrive as ClipData. A single pick may come only through
            // getData(), which is used only when there is no ClipData.
            ClipData clip = intent.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (clip == null && intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        List<MediaModel> list = new ArrayList<>();
        // Picks beyond max are dropped: with max 1 and three URIs, only the first is kept.
        for (Uri uri : uris.subList(0, Math.min(uris.size(), parameter.max))) {
            // Taking a persistable read grant keeps the stored URI readable beyond the current
            // session.
            resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            MediaModel model = new MediaModel();
            model.path = uri.toString();
            // The last path segment is a fallback name, replaced by the display name when the
            // provider returns a row. Without that row, size stays 0.
            model.name = uri.getLastPathSegment();
            model.mimeType = resolver.getType(uri);
            model.flag = parameter.flag;
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                    null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    model.name = cursor.getString(0);
                    model.size = cursor.getLong(1);
                }
            }
            list.add(model);
        }
        return new PickerMediaResult(list);
    }
}
