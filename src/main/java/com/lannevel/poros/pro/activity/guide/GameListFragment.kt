/*
 * Lists the game categories found in the guide settings as single-select rows and moves the guide
 * to step 3 with the chosen type. loadGames fills games from a settings object, and initData hands
 * that same list to an anonymous adapter. A row click marks exactly one category selected, records
 * its type and selects the confirm button. Confirm shows a hint until a row has been picked, then
 * calls the host activity's nextStep with an empty map, step 3, a prompt chosen by type, and the
 * type itself.
 */
package com.lannevel.poros.pro.activity.guide

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedCompatFragment
import com.lannevel.poros.pro.entity.SettingEditGameBean

class GameListFragment : TrackedCompatFragment() {

    private lateinit var gameRv: RecyclerView

    val games = mutableListOf<GameCategory>()

    /**
     * Stays empty until a row is clicked; after that it holds "wzry", "hpjy" or "other", the same
     * values GameDetailFragment takes as its type.
     */
    var selectedType: String = ""

    /**
     * Null until initData runs, so a loadGames call before then only fills games.
     */
    private var gameAdapter: BaseRecyclerAdapter<GameCategory>? = null

    override fun onFirstVisible() {
        //第一次可见触发
    }

    override fun onVisible() {
        //可见触发
    }

    override fun onInvisible() {
        //不可见触发
    }

    override fun initData(bundle: Bundle?) {
        //游戏
        gameRv = rootView.findViewById(R.id.game_rv)
        val confirm = rootView.findViewById<TextView>(R.id.submit)
        confirm.setOnClickListener {
            // Only a row click selects confirm and nothing clears it, so once any row has been
            // picked confirm always proceeds.
            if (!confirm.isSelected) {
                ToastHelper2.showText("请选择你喜欢的游戏")
                return@setOnClickListener
            }
            (activity as NewComerGuideActivity).nextStep(
                mapOf(),
                3,
                when (selectedType) {
                    "wzry" -> "您在哪个大区玩王者荣耀？"
                    "hpjy" -> "您在哪个大区玩和平精英？"
                    "other" -> "您玩的其他游戏有哪些？"
                    else -> ""
                },
                selectedType
            )
        }

            val mContext = context
            // The adapter receives the games list itself, the same list that loadGames clears and
            // refills.
            val mItems = games

            gameAdapter = object : BaseRecyclerAdapter<GameCategory>(
                mContext, R.layout.item_game_cato,
                mItems
            ) {
                override fun bindItem(
                    holder: ItemViewHolder,
                    item: GameCategory,
                    position: Int
                ) {
                    holder.setText2(R.id.game_title, item.getName())
                    holder.setImageRes(R.id.game_icon, item.getIcon())
                    holder.getView<ImageView>(R.id.game_icon).apply {
                        isSelected = item.isSelected()
                    }
                    holder.getView<TextView>(R.id.game_title).apply {
                        isSelected = item.isSelected()
                    }
                    holder.getView<View>(R.id.cato_layout).apply {
                        isSelected = item.isSelected()

                        setOnClickListener {
                            // Every category's flag is reset so that only the clicked position
                            // stays selected, and then all rows rebind to show it.
                            isSelected = true
                            games.forEachIndexed { cIndex, game ->
                                game.setSelected2(cIndex == position)
                            }
                            selectedType = item.getType()
                            notifyDataSetChanged()
                            confirm.isSelected = true
                        }
                    }

                }
            }
            gameRv.run {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = gameAdapter
            }

    }

    override fun getLayoutId() = R.layout.fragment_game_cato

    override fun getPageName() = "p_game"

    override fun onResume() {
        super.onResume()
        //曝光埋点
        StatisticsReporter.logEventWithParams("pro_b_game_select_exposure", hashMapOf<String, Any>())
    }

    /**
     * Rebuilds the categories from data, one for each non-null section, in the order wzry, hpjy,
     * other; a settings object with only other set yields a single row.
     */
    fun loadGames(data: SettingEditGameBean) {
        this.games.clear()
        data.honor_of_kings?.also {
            games.add(
                GameCategory(
                    "王者荣耀",
                    R.mipmap.ic_home_stab_wzry,
                    "wzry"
                )
            )
        }
        data.peace_elite?.also {
            games.add(
                GameCategory(
                    "和平精英",
                    R.mipmap.ic_home_stab_hpjy,
                    "hpjy"
                )
            )
        }
        data.other?.also {
            games.add(
                GameCategory(
                    "其他游戏",
                    R.mipmap.ic_home_stab_qtyy,
                    "other"
                )
            )
        }
        // If the adapter already exists, it is told to show the refilled list; new entries start
        // unselected.
        gameAdapter?.replaceItems(this.games)
    }

    companion object {

        /**
         * The bundle is left empty; this fragment gets its data only through loadGames.
         */
        fun newInstance(): GameListFragment {
            return GameListFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }

    }

    /**
     * One selectable category row: display name, icon resource, type key and a mutable selected
     * flag.
     */
    class GameCategory(
        private val name: String,
        private val icon: Int,
        private val type: String,
        private var select: Boolean = false
    ) {

        fun getIcon(): Int {
            return icon
        }

        fun getName(): String {
            return name
        }

        fun isSelected(): Boolean {
            return select
        }

        fun getType(): String {
            return type
        }

        fun setSelected2(select: Boolean) {
            this.select = select
        }

        /**
         * select is part of equality and of the hash, so the same category compares unequal and
         * hashes differently once it is selected.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameCategory) return false

            if (name != other.name) return false
            if (icon != other.icon) return false
            if (type != other.type) return false
            if (select != other.select) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + icon
            result = 31 * result + type.hashCode()
            result = 31 * result + if (select) 1 else 0
            return result
        }

        override fun toString(): String {
            return "GameCato(name=$name, icon=$icon, type=$type, select=$select)"
        }
    }

}
