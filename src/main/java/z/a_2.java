package z;

import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.TermsDao;
import com.zalnetia.core.db.model.Term;
import com.zalnetia.core.seven.screens.main.HomePresenter;

/**
 * A task run off the main thread. Kind 10: the home screen's user has opened the new terms, so the
 * stored term is marked as shown and the home screen's terms check stops asking.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                HomePresenter presenter = (HomePresenter) target;
                TermsDao termsDao = LiquidDatabase.Companion.getDatabase().termsDao();
                Term term = termsDao.getTerm1();
                if (term != null) {
                    term.setShown(true);
                    termsDao.updateTerm(term);
                }
                return;
            }
        }
    }
}
