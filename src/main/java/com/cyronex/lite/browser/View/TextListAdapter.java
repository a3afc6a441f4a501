/*
 * Feeds a list of strings into list rows built from a layout the caller chooses, which must
 * contain a TextView with id dialog_text_item. Rows are recycled, and each row's TextView is
 * cached in a holder in the view tag, so findViewById runs only when a row is first inflated.
 */
package com.cyronex.lite.browser.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyronex.lite.browser.R;

import java.util.List;

/**
 * 对话框列表Adapter
 */
public class TextListAdapter extends ArrayAdapter<String> {
	// 上下文
	private Context context;
	// 资源
	private int layoutResource;
	// 列表数据
	private List<String> items;

	public TextListAdapter(Context context, int layoutResource, List<String> items) {
		super(context, layoutResource, items);
		this.context = context;
		this.layoutResource = layoutResource;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutResource, parent, false);

			holder = new ViewHolder();
			holder.textView = convertView.findViewById(R.id.dialog_text_item);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Reads from the list passed to the constructor, so position must be below that list's
		// size.
		holder.textView.setText(items.get(position));

		return convertView;
	}

	private static class ViewHolder {
		TextView textView;
	}
}
