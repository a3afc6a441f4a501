/*
 * Binds ShortcutItem entries to grid cells of a BaseDynamicGridAdapter, reusing each cell's title
 * and icon views through a holder kept in the view tag. getView picks the icon source from the
 * item type and the prefix of its icon URL. The source is a bundled asset, the launcher icon, a
 * drawable resource looked up by name, or a load through ImageLoader.
 */
package com.cyronex.lite.browser.View;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.image.DiskCache;
import com.cyronex.lite.browser.image.ImageLoader;
import com.cyronex.lite.browser.util.TabHelper;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

import java.util.List;

public class GridItemAdapter extends BaseDynamicGridAdapter {

	private Context context;
	private List<ShortcutItem> items;

	private ImageLoader imageLoader;
	private DiskCache iconCache;

	public GridItemAdapter(Context context, List<ShortcutItem> items, int columnCount) {
		super(context, items, columnCount);
		this.context = context;
		this.items = items;
		this.imageLoader = new ImageLoader(context);
		this.imageLoader.setStubImageId(R.drawable.ic_launcher);
		this.iconCache = new DiskCache(context);
	}

	/**
	 * strName 字符串转换为int
	 */
	int getDrawableResId(Context context, String strName) {
		Resources resource = context.getResources(); //获得资源
		// Resolves a drawable name at runtime, so "ic_home" gives the same id as
		// R.drawable.ic_home; getIdentifier returns 0 when no drawable has that name.
		return resource.getIdentifier(strName, "drawable", context.getPackageName()); //构造图片并获取id，实际上和R.drawable.ic_launcher一样
	}


	/**
	 * Return items of grid.
	 */
	public List<ShortcutItem> getGridItems() {
		// Returns the list reference passed to the constructor, the same one getView reads from.
		return items;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemViewHolder holder;

		// Cells are recycled: a new one is inflated, and its holder is stored in the tag, only
		// when no old view is passed in.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
			holder = new GridItemViewHolder();
			holder.titleView = convertView.findViewById(R.id.grid_item_title);
			holder.coverView = convertView.findViewById(R.id.grid_item_cover);
			convertView.setTag(holder);
		} else {
			holder = (GridItemViewHolder) convertView.getTag();
		}

		// 获取当前对象
		ShortcutItem item = items.get(position);
		// 设置标题
		holder.titleView.setText(item.getTitle());
		// 设置图标
		if (item.getItemType() == 3) {
			imageLoader.displayAsset(item.getIconUrl(), holder.coverView);
		} else if (item.getIconUrl().startsWith("icon_url://")) { // 使用默认图标
			holder.coverView.setImageResource(R.drawable.ic_launcher);
		} else if (item.getIconUrl().startsWith("R.drawable.")) { // 从资源中读取
			// Example: "R.drawable.ic_home" becomes "ic_home", which getDrawableResId turns into a
			// resource id.
			String mIconUrl = item.getIconUrl().replace("R.drawable.", "");
			int imageId = this.getDrawableResId(context, mIconUrl);
			holder.coverView.setImageResource(imageId);
		} else { // 从文件缓存中获取或者从缓存中获取
			imageLoader.display(item.getIconUrl(), holder.coverView);
		}
		// Elevation is set on every bind, so recycled cells get it as well as newly inflated ones.
		TabHelper.setElevation(convertView, context.getResources().getDimensionPixelSize(R.dimen.elevation_1dp));
		return convertView;
	}

	private static class GridItemViewHolder {
		TextView titleView;
		ImageView coverView;
	}
}
