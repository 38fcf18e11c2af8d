/*
 * Parses both JSON assets with Gson once, in the constructor, and keeps them as final fields for
 * everything that gets this ViewModel from the same owner.
 */
package uni.UNIDF2211E.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.data.entities.SearchBook;

/**
 * The categories and the books of each "gender/category/type", read from the assets.
 */
public class MainViewModel extends AndroidViewModel {
    public final CategoryListBean categories;
    public final Map<String, List<SearchBook>> books;

    public MainViewModel(@NonNull Application application) {
        super(application);
        categories = read("category.json", CategoryListBean.class);
        // The anonymous TypeToken keeps the generic map type at run time; with only Map.class,
        // Gson would not know to build SearchBook lists.
        books = read("books.json", new TypeToken<Map<String, List<SearchBook>>>() {}.getType());
    }

    private <T> T read(String asset, Type type) {
        // Decodes as UTF-8 whatever the device default, and try-with-resources closes the stream
        // even when parsing throws.
        try (Reader reader = new InputStreamReader(getApplication().getAssets().open(asset), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so creating the
            // ViewModel, and the screen that asks for it, fails.
            throw new UncheckedIOException(e);
        }
    }
}
