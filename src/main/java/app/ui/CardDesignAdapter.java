/*
 * Builds the rows of the card background picker, one per entry in designs, each a LinearLayout
 * painted with that entry's drawable. Rows are recycled through a ViewHolder kept in the row's
 * tag. Each getView call attaches a new CardDesignClickListener that holds the row's position, and
 * that listener reads the adapter's listener field. getItem and getItemId return no data, so
 * callers can only go by position.
 */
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
public class CardDesignAdapter extends BaseAdapter {

	private Context context;
	/**
	 * These are resource ids applied with setBackgroundResource, not colour values.
	 */
	private Integer[] designs;
	StyleSelectionListener listener;

	public CardDesignAdapter(Context context, Integer[] designs,
	StyleSelectionListener listener){
		this.context = context;
		this.designs = designs;
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		// One row for each entry in designs.
		return designs.length;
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

		// A recycled row already holds its ViewHolder in its tag, so only a new row is inflated
		// and looked up.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.card_color_list, null);
			holder = new ViewHolder();
			holder.designView = convertView.findViewById(R.id.color_list);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Background, tag and click listener are set on every call, recycled row or not, because a
		// recycled row still carries the values of the position it showed before.
		holder.designView.setBackgroundResource(designs[position]);
		holder.designView.setTag(position);
		holder.designView.setOnClickListener(new CardDesignClickListener(this, position));
		return convertView;
	}

	private class ViewHolder {
		LinearLayout designView;
	}
}
