/*
 * Three-question multiple-choice quiz held in parallel arrays: questions[i], its four options
 * answers[i], and the index of the right option rightAnswers[i]. Each tap on one of the four
 * answer views scores the current question, passing CREDITS to setPoint when the answer is right.
 * It then moves to the next question, or finishes after the last one.
 */
package com.oblevex.amazoncash.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.utils.ShaerPrefa;

public class QuizActivity extends Activity {
    static final String CREDITS = "10";
    String[] questions = {
            "Which river is the longest in South America?",
            "How many days has a leap year?",
            "Which planet is called the red planet?"
    };
    String[][] answers = {
            {"Amazon", "Nile", "Danube", "Thames"},
            {"365", "366", "364", "360"},
            {"Venus", "Jupiter", "Mars", "Saturn"}
    };
    /**
     * Index into the matching row of answers, where 0 is the first option, so {0,1,2} marks
     * Amazon, 366 and Mars.
     */
    int[] rightAnswers = {0, 1, 2};
    /**
     * Index of the shown question; it is not saved, so recreating the activity starts again from
     * question 0.
     */
    int question = 0;
    TextView titleView;
    TextView[] answerViews;
    ShaerPrefa shaerPrefa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        shaerPrefa = new ShaerPrefa(this);
        titleView = findViewById(R.id.titleView);
        answerViews = new TextView[]{findViewById(R.id.ansA), findViewById(R.id.ansB), findViewById(R.id.ansC), findViewById(R.id.ansD)};
        for (int i = 0; i < answerViews.length; i++) {
            // Copy of i in a final local so each listener keeps its own option index.
            final int answer = i;
            answerViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer(answer);
                }
            });
        }
        showQuestion();
    }

    private void showQuestion() {
        titleView.setText(questions[question]);
        for (int i = 0; i < answerViews.length; i++) {
            answerViews[i].setText(answers[question][i]);
        }
    }

    private void answer(int answer) {
        if (answer == rightAnswers[question]) {
            shaerPrefa.setPoint(CREDITS);
            Toast.makeText(this, "Right answer! You got " + CREDITS + " credits", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Wrong answer", Toast.LENGTH_SHORT).show();
        }
        question++;
        if (question < questions.length) {
            showQuestion();
        } else {
            finish();
        }
    }
}
