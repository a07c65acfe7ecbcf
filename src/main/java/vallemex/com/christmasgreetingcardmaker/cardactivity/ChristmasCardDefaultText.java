/*
 * Screen that lists a fixed set of Christmas greeting texts to pick from. onCreate wraps each
 * string of wordingTexts in a TextOption and passes the list, the RecyclerView and this activity
 * to ChristmasTextAdapter. It then wires the cancel and done buttons to listener objects, each
 * given this activity. The wordings are rebuilt from the array every time the activity is created;
 * nothing is loaded from storage.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ChristmasTextAdapter;
import vallemex.com.christmasgreetingcardmaker.R;

import java.util.ArrayList;

public class ChristmasCardDefaultText extends AppCompatActivity {
    /**
     * Wordings list
     */
    RecyclerView wordingList;

    /**
     * Wordings of the cards
     */
    ArrayList<TextOption> wordings;

    /**
     * Static, so a single value is shared across all instances of this screen and is kept after
     * the activity finishes.
     */
    public static int selectedWording;

    /**
     * All the Christmas text wordings that will be shown here.
     */
    String wordingTexts[] = {

            "Christmas is a time for nostalgia, but it is also a time for making new memories. Enjoy the fellowship of new " +
                    "friends, and " +
                    "cherish the company of family in this season of loving and sharing. Merry Christmas!\n",
            "There is nothing more magical than decorated trees, lights, presents, family and friends to brighten " +
                    "up your life. Merry Christmas!\n",

            "Christmas is the perfect season to reach out to others when laughter and good tidings are in the air. " +
                    "Here’s hoping that your Christmas will find you among family and friends, sharing the spirit of the season.\n",

            "On this joyous day, and throughout the new year, may your life be filled with an abundance of love.",

            "Merry Christmas and may you live a long and happy life filled with goodwill and friendship.\n",

            "Give and receive love this holiday season and you will surely have a joyous Xmas. Best wishes to your family this " +
                    "season and always. May Christmas spread cheer in your lives!\n\n",

            "Enjoy the magic this holiday season by listening to music and celebrating the occasion with the people " +
                    "that you care for most.\n\n",

            "Blessed are those who choose to give and share this Christmas. You have been so generous to so many in " +
                    "Christmases past. May your generosity be returned ten-fold this Christmas and throughout the coming year.\n\n",

            "Season’s Greetings! Be sure to take some time out of your busy life to enjoy the magic of the holidays this season.\n\n",

            "May the blessings of the season fill your life with joy and hope that happy times and good fortune are headed your way this coming year.\n\n",

            "May this Christmas be a fitting ending to a successful year for you. May the New Year bring fresh hopes and bright beginnings.\n\n",

            "May the blessings of Christmas fill your life today and through the coming years.\n\n",

            "The presents are fun, but what really matters is being with your closest family and friends to celebrate this joyous occasion.\n\n",

            "Poinsettias on the table and a wreath on the door are reminders that Christmas is near. Wishing you a beautiful Christmas.\n\n",

            "Sending thoughtful wishes your way this Christmas season. May the treasures and traditions of " +
                    "Christmas fill your heart with hope and happiness.\n\n",

            "Wishing you and your family health, happiness, peace and prosperity this holiday season and in the " +
                    "coming New Year. May the magic of Christmas fill your heart all year long.\n\n",

            "You gifted me with your friendship many years ago. This Christmas, I thank you for being my rock of " +
                    "strength in good times and in bad. You deserve all the goodness and goodwill that the Christmas season brings.\n\n",

            "Tis the season to wish one another joy and love and peace. These are my wishes for you, Merry Christmas " +
                    "dear friend, may you feel the love this special day.\n\n",

            "There is no such thing as the bond between family members. And it only gets stronger each time we get to " +
                    "spend time together on such an amazing occasion! Merry Christmas!\n\n",

            "There is no greater gift this holiday season than spending time with family all around the Christmas tree.\n\n",

            "Wishing all my family members peace and love this holiday season. May you feel the joy in your home that you bring to me.\n\n",

            "I’m wishing you blessings and joy this Christmas. I am so happy to call you a member of my family and I cherish spending time with you.\n\n"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing and return null.
        setContentView(R.layout.christmas_default_text);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran with the
        // toolbar on the line before.
        getSupportActionBar().setTitle("Choose wordings");

        wordingList = findViewById(R.id.recycler_view);
        // A fresh list on each onCreate, so a recreated activity builds it again from the array
        // instead of appending duplicates.
        wordings = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        wordingList.setLayoutManager(layoutManager);

        // One TextOption per entry, in array order, so an adapter position is also the index
        // into wordingTexts.
        for (int i = 0; i < wordingTexts.length; i++) {
            TextOption wording = new TextOption();
            wording.setText(wordingTexts[i]);
            wordings.add(wording);
        }
        // The adapter receives the RecyclerView and this activity as well as the data list.
        ChristmasTextAdapter adapter = new ChristmasTextAdapter(wordingList, this, wordings);
        wordingList.setAdapter(adapter);

        Button cancel = findViewById(R.id.cancle);

        Button done = findViewById(R.id.ok);

        // Asks the input method service to hide any soft keyboard for the window the done button
        // belongs to. Flag 0 adds no extra hide conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(done.getWindowToken(), 0);

        // Each listener gets a reference to this activity. The cancel button is looked up by the
        // id R.id.cancle as spelled.
        cancel.setOnClickListener(new BlankWordingListener(this));

        done.setOnClickListener(new ClipboardWordingListener(this));
    }
}
