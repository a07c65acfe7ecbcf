/*
 * Binds an array of colour strings to swatch rows, using a ViewHolder kept in each row's tag so
 * inflation happens only for new views. A tap goes through TextColorClickListener to the
 * StyleSelectionListener passed in, which receives only the row index and not the colour string.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.StyleSelectionListener;

/**
 * Swatch list of text colours. A tap reports the row's position through onTextColorSelected.
 */
public class TextColorAdapter extends BaseAdapter {

	private Context context;
	private String[] colors;
	StyleSelectionListener listener;

	public TextColorAdapter(Context context, String[] colors,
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
			convertView = inflater.inflate(R.layout.change_text_color, null);
			holder = new ViewHolder();
			holder.colorView = convertView.findViewById(R.id.text_color);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Prints the colour string and the array length to standard output on every bind.
		System.out.println("Jamie" + colors[position] +" " + colors.length);
		// Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name;
		// "#FF0000" paints the swatch red, and an unparsable string throws
		// IllegalArgumentException.
		holder.colorView.setBackgroundColor(Color.parseColor(colors[position]));
		holder.colorView.setTag(position);
		// A new listener per bind keeps a recycled swatch reporting its current position.
		holder.colorView.setOnClickListener(new TextColorClickListener(this, position));
		return convertView;
	}

	private class ViewHolder {
		LinearLayout colorView;
	}
}
