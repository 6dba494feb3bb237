/*
 * Shows a pie chart that splits one question's quiz records into four outcomes, taking the counts
 * from the arguments set by newInstance. onCreate reads the count array and loads the outcome
 * settings from QuestionQuizResultHelper, and onCreateView inflates the layout and finds the
 * chart. onViewCreated then calls buildPieChart, which needs both the settings map and the chart
 * view, so it only works after those two callbacks. Each slice takes its colour from the matching
 * outcome setting, and a null count array shows the no-data text instead of slices.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.ExclusivePercentFormatter;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionQuizRecordChartFragment extends Fragment {

    private static final String DATA_KEY_QUIZ_COUNTS = "DATA_KEY_QUIZ_COUNTS";

    /**
     * Null when there are no arguments or no array was stored, which sends buildPieChart to the
     * no-data branch; when present it must hold at least five entries, since indices 1 through 4
     * are read.
     */
    private long[] mQuizCounts;

    /**
     * Keyed by the strings poft, success, failed and timeout; buildPieChart gives up if any of the
     * four is missing.
     */
    private Map<String, QuestionQuizResultSetting> mQuizResultSettings;

    private PieChart mPieChart;

    /**
     * The array travels in the arguments Bundle, so it survives when the system re-creates the
     * fragment, where a constructor argument would be lost.
     */
    public static QuestionQuizRecordChartFragment newInstance(long[] counts) {
        Bundle args = new Bundle();
        args.putLongArray(DATA_KEY_QUIZ_COUNTS, counts);
        QuestionQuizRecordChartFragment fragment = new QuestionQuizRecordChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mQuizCounts = args.getLongArray(DATA_KEY_QUIZ_COUNTS);
        }
        // requireContext throws if the fragment is detached, which cannot happen in onCreate.
        mQuizResultSettings = QuestionQuizResultHelper.getQuizResultSettings(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_quiz_record_chart, container, false);
        mPieChart = view.findViewById(R.id.fragment_question_quiz_record_chart_pie);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildPieChart();
    }

    private void buildPieChart() {
        QuestionQuizResultSetting poftSetting = mQuizResultSettings.get("poft");
        QuestionQuizResultSetting passedSetting = mQuizResultSettings.get("success");
        QuestionQuizResultSetting failedSetting = mQuizResultSettings.get("failed");
        QuestionQuizResultSetting timeoutSetting = mQuizResultSettings.get("timeout");
        // If any outcome lacks a setting, the method returns before touching the chart, leaving it
        // with the chart library's default styling and no data rather than a pie with missing
        // colours.
        if (poftSetting == null || passedSetting == null || failedSetting == null || timeoutSetting == null) {
            return;
        }
        int primaryColor = ContextCompat.getColor(requireContext(), R.color.color_text_tertiary);
        int textColor = ContextCompat.getColor(requireContext(), R.color.color_text_secondary);
        mPieChart.setNoDataText(getString(R.string.question_quiz_record_chart_legend_no_data));
        mPieChart.setNoDataTextColor(primaryColor);
        Legend legend = mPieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setTextColor(textColor);
        legend.setTextSize(14);
        mPieChart.setRotationEnabled(false);
        // With percent values on, the chart library turns each slice value into its share of the
        // total before formatting, so counts 3, 5, 2 and 0 show as 30, 50, 20 and 0 percent.
        mPieChart.setUsePercentValues(true);
        mPieChart.setDrawEntryLabels(false);
        Description description = new Description();
        // Empty text replaces the library's default description label, so no corner caption is
        // drawn.
        description.setText("");
        mPieChart.setDescription(description);
        if (mQuizCounts != null) {
            // Counts at indices 1-4: poft, passed, failed, timeout
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(mQuizCounts[1], getString(R.string.question_quiz_record_chart_legend_poft, mQuizCounts[1])));
            entries.add(new PieEntry(mQuizCounts[2], getString(R.string.question_quiz_record_chart_legend_passed, mQuizCounts[2])));
            entries.add(new PieEntry(mQuizCounts[3], getString(R.string.question_quiz_record_chart_legend_failed, mQuizCounts[3])));
            entries.add(new PieEntry(mQuizCounts[4], getString(R.string.question_quiz_record_chart_legend_timeout, mQuizCounts[4])));
            PieDataSet set = new PieDataSet(entries, "");
            // Colours are matched to entries by position, so this order must match the order of
            // the four add calls above.
            set.setColors(
                    poftSetting.getColor(),
                    passedSetting.getColor(),
                    failedSetting.getColor(),
                    timeoutSetting.getColor()
            );
            set.setSliceSpace(2);
            PieData data = new PieData(set);
            data.setValueFormatter(new ExclusivePercentFormatter());
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(14);
            mPieChart.setData(data);
        } else {
            // Clearing the data makes the chart draw the no-data text on redraw instead of older
            // slices.
            mPieChart.setData(null);
            mPieChart.setNoDataText(getString(R.string.question_quiz_record_chart_legend_no_data));
            mPieChart.setNoDataTextColor(primaryColor);
        }
        // Forces a redraw so the new data or no-data state appears at once.
        mPieChart.invalidate();
    }
}
