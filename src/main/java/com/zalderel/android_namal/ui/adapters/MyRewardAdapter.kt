/*
 * Creates one row per entry of rewards from item_list_reward. The bind step sets nothing, so every
 * row shows the layout as inflated. The reward list only decides how many rows there are.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.tempobj.Reward

class MyRewardAdapter(private val mContext: Context, private val rewards: List<Reward>) : RecyclerView.Adapter<MyRewardAdapter.RecyclerHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_reward, viewGroup, false)
        return RecyclerHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerHolder, i: Int) {}
    override fun getItemCount(): Int {
        return rewards.size
    }

    /**
     * The holder keeps no view references, because nothing is bound into it.
     */
    inner class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
