/*
 * Exposes the earn history list to the UI through a repository obtained from the given context.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

import java.util.List;

public class EarnHistoryViewModel extends ViewModel {

    private CardRepository repository;
    /**
     * Must run before getEarnHistory, since repository stays null until this sets it.
     */
    public void init(Context context){
        this.repository = CardRepository.getInstance(context);
    }

    public LiveData<List<CardEntity>> getEarnHistory(){
        return repository.getAllEarnHistory();
    }
}
