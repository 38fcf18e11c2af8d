/*
 * Plain Gson target: field names must match the JSON keys, and a key missing from the file leaves
 * its list null.
 */
package uni.UNIDF2211E.data.bean;

import java.util.List;

/**
 * The categories of each gender, as read from assets/category.json.
 */
public class CategoryListBean {
    public List<MaleBean> male;
    public List<MaleBean> female;

    public static class MaleBean {
        public String name;
    }
}
