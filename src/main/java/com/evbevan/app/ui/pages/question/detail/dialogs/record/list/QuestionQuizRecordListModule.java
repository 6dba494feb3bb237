/*
 * Supplies the list dialog's fragment and presenter, holding the fragment, question id and query
 * type chosen by the dialog. providePresenter builds a ListPresenter over the data manager and
 * fragment and sets a query parameter for the question, narrowed by query type. It then registers
 * the presenter back on the fragment, so each side holds a reference to the other.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.items.question.quiz.record.QuestionQuizRecordItemQueryParameter;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionQuizRecordListModule {

    private final SimpleListFragment mFragment;

    /**
     * Boxed Long; the dialog's primitive id is autoboxed on the way in.
     */
    private final Long mQuestionId;

    private final int mQueryType;

    public QuestionQuizRecordListModule(SimpleListFragment fragment, Long questionId, int queryType) {
        mFragment = fragment;
        mQuestionId = questionId;
        mQueryType = queryType;
    }

    @Provides
    public SimpleListFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public ListPresenter<ListDataConverter> providePresenter(DataManager dataManager, SimpleListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        QuestionQuizRecordItemQueryParameter parameter = new QuestionQuizRecordItemQueryParameter(mQuestionId);
        // Query type QUERY_TYPE_PERSONAL = personal, QUERY_TYPE_POFT = poft, anything else = all
        switch (mQueryType) {
            case QuestionQuizRecordItemQueryParameter.QUERY_TYPE_POFT:
                presenter.setQueryParameter(parameter.queryPoft());
                break;
            case QuestionQuizRecordItemQueryParameter.QUERY_TYPE_PERSONAL:
                presenter.setQueryParameter(parameter.queryPersonal());
                break;
            default:
                presenter.setQueryParameter(parameter.queryAll());
                break;
        }
        // The fragment is built before any presenter exists, so this is where it receives one; the
        // returned presenter is that same object.
        fragment.setPresenter(presenter);
        return presenter;
    }
}
