// Stand-in for Matisse's picker screen com.zhihu.matisse.ui.MatisseActivity (not on the classpath):
// lists the device's images through MediaStore, lets the user tick up to the asked number and
// returns their content uris and file paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_COUNTABLE = "extra_countable";
    public static final String EXTRA_ORIENTATION = "extra_orientation";

    private final List<Uri> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private int maxSelectable;
    private boolean countable;
    private ListView listView;
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxSelectable = intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        countable = intent.getBooleanExtra(EXTRA_COUNTABLE, false);
        int orientation = intent.getIntExtra(EXTRA_ORIENTATION, -1);
        setRequestedOrientation(orientation);

        List<String> names = queryImages(intent.getStringArrayListExtra(EXTRA_MIME_TYPES));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        confirm = new Button(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Images are shown by display name (the file path when the name is null) in a plain
        // checked list, with no thumbnails, album switch or preview as in Matisse's grid.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.isItemChecked(position) && listView.getCheckedItemCount() > maxSelectable) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(MatisseActivity.this, "最多只能选择" + maxSelectable + "张图片", Toast.LENGTH_SHORT).show();
                }
                updateConfirm();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    /**
     * Newest first, only the given mime types (all images when none are given).
     */
    private List<String> queryImages(List<String> mimeTypes) {
        List<String> names = new ArrayList<>();
        String selection = null;
        String[] args = null;
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mimeTypes.size(); i++) {
                builder.append(i == 0 ? "" : " OR ").append(MediaStore.Images.Media.MIME_TYPE).append("=?");
            }
            selection = builder.toString();
            args = mimeTypes.toArray(new String[0]);
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                paths.add(cursor.getString(1));
                String name = cursor.getString(2);
                names.add(name == null ? cursor.getString(1) : name);
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "不允许读取存储", Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return names;
    }

    private void updateConfirm() {
        int count = listView.getCheckedItemCount();
        confirm.setEnabled(count > 0);
        // countable only puts the ticked count over the limit into the button label, for example
        // "使用(1/3)" with one ticked and maxSelectable 3; Matisse shows numbers on each thumbnail's
        // check mark.
        confirm.setText(countable ? "使用(" + count + "/" + maxSelectable + ")" : "使用");
    }

    private void returnSelection() {
        ArrayList<Uri> selectedUris = new ArrayList<>();
        ArrayList<String> selectedPaths = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        // Selections come back in list order, newest added first, not in the order the user ticked
        // them as Matisse returns them.
        for (int i = 0; i < uris.size(); i++) {
            if (checked.get(i)) {
                selectedUris.add(uris.get(i));
                selectedPaths.add(paths.get(i));
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris);
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths);
        setResult(RESULT_OK, data);
        finish();
    }
}
