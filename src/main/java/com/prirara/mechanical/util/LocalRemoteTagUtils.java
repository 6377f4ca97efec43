/*
 * Marks which tags in a local list are selected, matching them by name against a list of chosen
 * tags, then tells the flow-layout adapter to redraw. The first overload also prepends chosen tags
 * that the local list lacks. The second overload only marks matches.
 */
package com.prirara.mechanical.util;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.prirara.mechanical.adapter.TrainTypeTagAdapter;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.job.TrainingDataTypeBean;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocalRemoteTagUtils {

    public static void setTagSelected(TagAdapter<PublishTagBean> adapter, List<PublishTagBean> publishTagBeans, List<PublishTagBean> tags) {
        if (publishTagBeans == null || tags == null)
            return;
        List<PublishTagBean> newInsertTags = new ArrayList<>();
        Set<String> unReflects = new HashSet<>();
        for (PublishTagBean publishTag : tags) {
            boolean has = false;
            // There is no break here, so every local tag with a matching name is selected,
            // including duplicated names.
            for (PublishTagBean localPublishTagBean : publishTagBeans) {
                if (publishTag.getName().equals(localPublishTagBean.getName())) {
                    localPublishTagBean.setSelect(true);
                    has = true;
                }
            }
            if (!has) {
                // 远程有而本地没有的标签，需要插入到列表的最前面
                unReflects.add(publishTag.getName());
            }
        }

        // The HashSet drops repeated names but keeps no fixed order, so the prepended tags can
        // appear in any order. Each one gets id 0 and starts selected.
        for (String unReflect : unReflects) {
            newInsertTags.add(new PublishTagBean(0, unReflect, true));
        }

        // Changes publishTagBeans in place before notifying the adapter.
        publishTagBeans.addAll(0, newInsertTags);
        adapter.notifyDataChanged();
    }

    public static void setTagSelected(TrainTypeTagAdapter adapter,
                                      List<DictionaryBean> dictionaryBeans,
                                      List<TrainingDataTypeBean> trainingDataTypeBeans) {
        if (dictionaryBeans == null || trainingDataTypeBeans == null)
            return;
        for (TrainingDataTypeBean trainingDataTypeBean : trainingDataTypeBeans) {
            for (DictionaryBean dictionaryBean : dictionaryBeans) {
                if (trainingDataTypeBean.getType().equals(dictionaryBean.getName())) {
                    dictionaryBean.setSelect(true);
                    // Stops at the first dictionary entry with that name, unlike the first
                    // overload.
                    break;
                }
            }
        }
        adapter.notifyDataChanged();
    }
}
