package com.honeywell.netira_md_hon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browses the external storage and returns the chosen file, or the folder shown when the select
 * button is pressed, as an absolute path under FOLDER_PATH_KEY.
 */
public class FileBrowseActivity extends AppCompatActivity {
	private static final String PARENT_FOLDER = "..";
	private File mCurrentFolder;
	private TextView mPathTextView;
	private ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_file_browse);
		mPathTextView = (TextView) findViewById(R.id.folder_path_textview);
		ListView listView = (ListView) findViewById(R.id.file_listview);
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = mAdapter.getItem(position);
				File chosen = name.equals(PARENT_FOLDER) ? mCurrentFolder.getParentFile() : new File(mCurrentFolder, name);
				if (chosen.isDirectory()) {
					showFolder(chosen);
				} else {
					returnPath(chosen);
				}
			}
		});
		((Button) findViewById(R.id.select_folder_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnPath(mCurrentFolder);
			}
		});
		showFolder(Environment.getExternalStorageDirectory());
	}

	private void showFolder(File folder) {
		mCurrentFolder = folder;
		mPathTextView.setText(folder.getAbsolutePath());
		mAdapter.clear();
		if (folder.getParentFile() != null) {
			mAdapter.add(PARENT_FOLDER);
		}
		String[] names = folder.list();
		if (names != null) {
			Arrays.sort(names);
			List<String> list = Arrays.asList(names);
			mAdapter.addAll(list);
		}
	}

	private void returnPath(File file) {
		Intent result = new Intent();
		result.putExtra(NETiraMDMainActivity.FOLDER_PATH_KEY, file.getAbsolutePath());
		setResult(RESULT_OK, result);
		finish();
	}
}
