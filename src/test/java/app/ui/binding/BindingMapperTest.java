package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlato.pay.R$layout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.binding2.ItemProductBinding;
import binding.SectionBinding;
import gimy.video.movies.online.R;

/** The layouts come back bound to their mapper's binding class, with the views of their ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingMapperTest {
    @Test
    public void layoutsBindThroughTheMappers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainNavBinding nav = DataBindingUtil.setContentView(activity, R.layout.thwhb75);
        assertSame(activity.findViewById(R.id.frame), nav.frameLayout);
        assertSame(activity.findViewById(R.id.navFilm), nav.navFilmLayout);
        assertEquals("片库", nav.navFilmText.getText().toString());

        LayoutInflater inflater = LayoutInflater.from(activity);
        // two included layouts bound as their own bindings
        ContainerBinding web = DataBindingUtil.inflate(inflater, R.layout.ecrfm80, null, false);
        assertTrue(web.listItem instanceof HomeFragmentBinding);
        assertSame(web.getRoot().findViewById(R.id.et_inputing), web.searchInput.inputEdit);
        // a base's inflate, the pay module's mapper and a binding the mapper names in package binding
        assertTrue(TitleBaseBinding.inflate(inflater, null, false) instanceof TitleBinding);
        ViewDataBinding product = DataBindingUtil.inflate(inflater, R$layout.item_vip, null, false);
        assertEquals(R.id.tvPrice, ((ItemProductBinding) product).priceText.getId());
        SectionBinding row = DataBindingUtil.inflate(inflater, R.layout.zoo00o0zc, null, false);
        assertEquals(R.id.time_text, row.timeText.getId());
    }
}
