package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.StyleSelectionListener;

/**
 * Card background picker. A tap reports the row's position through onBackgroundSelected.
 */
public class CardColorAdapter extends BaseAdapter {

	private Context context;
	/**
	 * These are resource ids applied with setBackgroundResource, not colour values.
	 */
	private Integer[] colors;
	StyleSelectionListener listener;

	public CardColorAdapter(Context context, Integer[] colors,
	StyleSelectionListener listener){
		this.context = context;
		this.colors = colors;
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.card_color_list, null);
			holder = new ViewHolder();
			holder.colorView = (LinearLayout) convertView.findViewById(R.id.color_list);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.colorView.setBackgroundResource(colors[position]);
		holder.colorView.setTag(position);
		holder.colorView.setOnClickListener(new CardColorClickListener(this, position));
		return convertView;
	}

	private class ViewHolder {
		LinearLayout colorView;
	}
}
