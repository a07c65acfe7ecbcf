/*
 * Binds a list of TextOption items to RecyclerView rows of one radio button each. It shares its
 * package-private fields with ChristmasTextClickListener, which does the selection work on a tap.
 * The context comes from the ChristmasCardDefaultText screen and is used only to fetch the
 * clipboard service. selectedRadio remembers the last tapped button so it can be unchecked by
 * hand, and clipData holds the most recent clip copied to the clipboard.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.TextOption;
import vallemex.com.christmasgreetingcardmaker.cardactivity.ChristmasCardDefaultText;

import java.util.ArrayList;

/**
 * Lists default message texts as radio buttons. Selection is kept in each TextOption enabled
 * flag, so recycled rows can be redrawn correctly.
 */
public class ChristmasTextAdapter extends RecyclerView.Adapter<ChristmasTextAdapter.ViewHolder> {

	ArrayList<TextOption> items;
	Context context;
	RecyclerView recyclerView;
	Boolean defaultChecked;
	/**
	 * Null until the first tap; afterwards it is the view last tapped, not an item index.
	 */
	RadioButton selectedRadio;
	ClipboardManager clipboardManager;
	ClipData clipData;

	public ChristmasTextAdapter(RecyclerView recyclerView,
								ChristmasCardDefaultText christmasCardDefaultText,
								ArrayList<TextOption> items) {
		this.context = christmasCardDefaultText;
		this.items = items;
		this.recyclerView = recyclerView;
		clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.christmastext, parent, false);
		// getItemViewType is not overridden, so the tag stored here is always 0.
		itemView.setTag(viewType);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		holder.radioButton.setText(items.get(position).getText());
		holder.radioButton.setTag(position);
		// The checked state comes from the item rather than the view, so a recycled button shows
		// its new row's state.
		holder.radioButton.setChecked(items.get(position).isEnabled());
		// A new listener is made on every bind so it captures this row's current position and
		// holder.
		holder.radioButton.setOnClickListener(new ChristmasTextClickListener(this, position, holder));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		RadioButton radioButton;

		public ViewHolder(View itemView) {
			super(itemView);
			radioButton = itemView.findViewById(R.id.message_default);
			defaultChecked = radioButton.isChecked();
			defaultChecked = false;
		}
	}
}
