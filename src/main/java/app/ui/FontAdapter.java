/*
 * Lists font previews taken from an array of asset paths, one row per path, each row drawing "Aa"
 * in its font. A tap on a row goes through FontClickListener, which passes the row position to the
 * StyleSelectionListener given to the constructor. Views are reused through a ViewHolder stored in
 * the row's tag.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.StyleSelectionListener;

public class FontAdapter extends BaseAdapter {

	private Context context;
	private String[] fonts;
	StyleSelectionListener listener;

	public FontAdapter(Context context, String fonts[],
	StyleSelectionListener listener){
		this.context = context;
		this.fonts = fonts;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return fonts.length;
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
			convertView = inflater.inflate(R.layout.font_list, null);
			holder = new ViewHolder();
			holder.fontText = convertView.findViewById(R.id.fonttext);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.fontText.setTag(position);
		// The typeface is loaded from assets on every bind, including for reused rows; a path
		// missing from assets throws here and fails the bind.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), fonts[position]);
		holder.fontText.setText("Aa");
		holder.fontText.setTypeface(tf);
		// The listener is replaced on each bind so a recycled row reports the position it now
		// shows.
		holder.fontText.setOnClickListener(new FontClickListener(this, position));
		return convertView;
	}

	private class ViewHolder {
		TextView fontText;
	}
}
