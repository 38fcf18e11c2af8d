/*
 * Shows one category's book rankings as a pager of child list pages, each built by
 * SubAllTypeCategoryFragment with the same category and gender and a different sort key.
 * newInstance packs the name, gender and starting index into arguments, and readArguments reads
 * them back before initTab builds the pages. The four header text views and the ViewPager are kept
 * in step both ways: a click calls setSelectedTab and jumps the pager, and a swipe reaches
 * setSelectedTab through onPageSelected. tabPosition holds the selected index that both paths
 * share.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.databinding.FragmentSubcategoryRankBinding
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Its layout must provide vpSubType and the four tvSubTab views that initTab and setSelectedTab
 * use.
 */
class RankAllTypeCategoryFragment: BaseFragment(R.layout.fragment_subcategory_rank) {

    private val binding by viewBinding(FragmentSubcategoryRankBinding::bind)
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Passed to BookLibAdapter as is, so it keeps four entries even when the category gets only
     * three pages.
     */
    private val tabTitles = arrayOf("热门", "高分", "新书", "完结")

    /**
     * Created in initTab and null before it runs.
     */
    private var adapter: BookLibAdapter? = null

    private var category = "" // 分类名称
    private var gender = "" // 性别
    private var tabPosition = 0 // 当前选中的tab
    private var fragments: List<Fragment> = listOf()

    /**
     * Both strings are force-unwrapped, so a bundle without name or gender throws; bundles built
     * by newInstance always carry all three keys. With no arguments at all, the defaults of empty
     * strings and index 0 remain.
     */
    override fun readArguments(view: View) {
        arguments?.let {
            category = it.getString(ARG_NAME)!!
            gender = it.getString(ARG_GENDER)!!
            tabPosition = it.getInt(ARG_POS)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshData() {
    }

    override fun lazyLoad() {
    }

    override fun initTab() {
        // The list order fixes the index each tab uses: 0 reputation, 1 hot, 2 over, 3 new,
        // matching the click handlers and setSelectedTab. The two named categories drop only the
        // last page, so indices 0 to 2 mean the same in both lists.
        fragments = if ("青春校园" == category || "同人" == category) {
            // 青春校园、同人:无新书
            listOf(
                SubAllTypeCategoryFragment.newInstance(category, gender, "reputation"), // recommends
                SubAllTypeCategoryFragment.newInstance(category, gender, "hot"), // hots
                SubAllTypeCategoryFragment.newInstance(category, gender, "over"), // overs
            )
        } else {
            // 非青春校园、同人
            listOf(
                SubAllTypeCategoryFragment.newInstance(category, gender, "reputation"), // recommends
                SubAllTypeCategoryFragment.newInstance(category, gender, "hot"), // hots
                SubAllTypeCategoryFragment.newInstance(category, gender, "over"), // overs
                SubAllTypeCategoryFragment.newInstance(category, gender, "new") // news
            )
        }
        // Hide the new-books tab for the same two categories so that no click can ask for a fourth
        // page.
        if ("青春校园" == category || "同人" == category) {
            binding.tvSubTabNew.visibility = View.GONE
            // A starting index of 3 would point past the three-page list, so it moves to the last
            // page; for example newInstance("同人", g, 3) opens on the over page.
            if (tabPosition == 3) {
                tabPosition = 2
            }
        } else {
            // 非青春校园、同人,显示新书
            binding.tvSubTabNew.visibility = View.VISIBLE
        }
        // A limit of 4 is at least the page count, so once built, every child page stays alive
        // while swiping instead of being destroyed and rebuilt.
        binding.vpSubType.offscreenPageLimit = 4
        // childFragmentManager ties the pages' lifetime to this fragment rather than to the
        // activity.
        adapter = BookLibAdapter(childFragmentManager, tabTitles, fragments)
        binding.vpSubType.adapter = adapter

        // 加入点击事件
        binding.tvSubTabReputation.setOnClickListener {
            // Highlight at once; passing false below jumps without the slide animation, and if the
            // page changes, onPageSelected calls setSelectedTab again with the same index.
            setSelectedTab(0)
            binding.vpSubType.setCurrentItem(
                0,
                false
            )
        }
        binding.tvSubTabHot.setOnClickListener {
            setSelectedTab(1)
            binding.vpSubType.setCurrentItem(
                1,
                false
            )
        }
        binding.tvSubTabOver.setOnClickListener {
            setSelectedTab(2)
            binding.vpSubType.setCurrentItem(
                2,
                false
            )
        }
        // Reachable only when the tab is visible, that is, only when the four-page list was built.
        binding.tvSubTabNew.setOnClickListener {
            setSelectedTab(3)
            binding.vpSubType.setCurrentItem(
                3,
                false
            )
        }
        // 加入页面滑动事件
        binding.vpSubType.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the header in step when the user swipes and also when code changes
            // currentItem.
            override fun onPageSelected(position: Int) {
                setSelectedTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Colour the header before the pager moves, so the starting tab is highlighted even when
        // the index is 0 and no page change fires.
        setSelectedTab(tabPosition)
        // Posted so that the page change runs in a later main-thread message, after the adapter
        // set above has been attached.
        binding.vpSubType.post { binding.vpSubType.currentItem = tabPosition }
    }

    /**
     * 设置选中的Tab
     * @param position 0:口碑,1:热推,2:完结,其他:新书
     */
    private fun setSelectedTab(position: Int) {
        // Each branch colours exactly one tab with colorPrimary and material_minute_text_input and
        // resets the other three to text_title and notification_background. Any index outside 0 to
        // 2 falls into the last branch, so 3 highlights the new-books tab.
        when (position) {
            0 -> {
                binding.tvSubTabReputation.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvSubTabHot.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabOver.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabReputation.background =
                    resources.getDrawable(R.drawable.material_minute_text_input)
                binding.tvSubTabHot.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabOver.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabNew.background =
                    resources.getDrawable(R.drawable.notification_background)
            }
            1 -> {
                binding.tvSubTabReputation.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabHot.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvSubTabOver.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabReputation.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabHot.background =
                    resources.getDrawable(R.drawable.material_minute_text_input)
                binding.tvSubTabOver.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabNew.background =
                    resources.getDrawable(R.drawable.notification_background)
            }
            2 -> {
                binding.tvSubTabReputation.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabHot.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabOver.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvSubTabNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabReputation.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabHot.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabOver.background =
                    resources.getDrawable(R.drawable.material_minute_text_input)
                binding.tvSubTabNew.background =
                    resources.getDrawable(R.drawable.notification_background)
            }
            else -> {
                binding.tvSubTabReputation.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabHot.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabOver.setTextColor(resources.getColor(R.color.text_title))
                binding.tvSubTabNew.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvSubTabReputation.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabHot.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabOver.background =
                    resources.getDrawable(R.drawable.notification_background)
                binding.tvSubTabNew.background =
                    resources.getDrawable(R.drawable.material_minute_text_input)
            }
        }
        // Stored last, so tabPosition names the tab that was just drawn as selected.
        tabPosition = position
    }

    /**
     * Argument keys shared by newInstance and readArguments; renaming only one side would make
     * readArguments fail.
     */
    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_GENDER = "gender"
        private const val ARG_POS = "pos"

        /**
         * pos is stored as given and should be 0 to 3 to match a tab; initTab moves 3 to 2 for the
         * two three-page categories.
         */
        fun newInstance(name: String, gender: String, pos: Int): RankAllTypeCategoryFragment {
            val fragment = RankAllTypeCategoryFragment()
            val args = Bundle()
            args.putString(ARG_NAME, name)
            args.putString(ARG_GENDER, gender)
            args.putInt(ARG_POS, pos)
            fragment.arguments = args
            return fragment
        }
    }
}
