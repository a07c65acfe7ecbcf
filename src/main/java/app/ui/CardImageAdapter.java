/*
 * Shows card images from an array of drawable resource IDs, one view per array entry. Each bound
 * image gets a CardClickListener for its position. That listener writes selectedPosition and
 * selectedText back into this adapter and calls showOwnMessageDialog. The dialog's Yes and No
 * listeners then read those same package-private fields to decide which screen to open and what
 * extras to send.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.R;

public class CardImageAdapter extends BaseAdapter {

	Context context;
	Integer[] cardImages;
	/**
	 * Left null until CreateCardYesListener assigns it when Yes is tapped.
	 */
	AppPrefs prefs;
	int selectedPosition;
	String selectedText;

	public CardImageAdapter(Context context, Integer[] cardImages) {
		this.context = context;
		this.cardImages = cardImages;
	}
	
	@Override
	public int getCount() {
		return cardImages.length;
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
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.card_list, null);
			holder = new ViewHolder();
			holder.cardImage = convertView
					.findViewById(R.id.cardimage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Image, tag and listener are reset on every bind because convertView may be a reused view
		// still showing an earlier position's card.
		holder.cardImage.setImageResource(cardImages[position]);
		holder.cardImage.setTag(position);
		holder.cardImage.setOnClickListener(new CardClickListener(this, position));
		return convertView;
	}

	/**
	 * Both answers rely on selectedPosition and selectedText having been set by the card tap that
	 * opened this dialog.
	 */
	void showOwnMessageDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setMessage("You wanted to make Card with own message  ???");
		alertDialogBuilder.setPositiveButton("yes", new CreateCardYesListener(this));
		alertDialogBuilder.setNegativeButton("No", new CreateCardNoListener(this));
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	private class ViewHolder {
		ImageView cardImage;
	}
}
