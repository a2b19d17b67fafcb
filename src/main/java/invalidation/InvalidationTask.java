package invalidation;

import com.app.seven.main.contact.ContactUsFragment;

/**
 * Work a screen posts to its view once it has resumed. Tag 6, the contact screen: the contact page
 * link is completed with the user's data (phone, device, member number, birthday) while the progress
 * shows; the link is kept for the submit button.
 */
public final class InvalidationTask implements Runnable {
    public final int tag;
    public final Object target;

    public InvalidationTask(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        ContactUsFragment fragment = (ContactUsFragment) target;
        fragment.contactUsPresenter.modifyContactUrl(fragment.customerLink, url -> {
            fragment.url = url;
            fragment.showProgress(false, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
