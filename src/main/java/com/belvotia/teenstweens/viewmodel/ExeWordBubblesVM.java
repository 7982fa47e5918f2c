/*
 * Builds and runs a word-search exercise: the single answer word is uppercased, a square grid of
 * random coloured letters is sized to fit it, and the word is written into the grid along a chain
 * of neighbouring cells. performItems must run first for each query, because it resets the
 * selection, the grid cells, the stored word path and the help counter before rebuilding them. The
 * touch listener then gathers the cells the finger passes over and, when the finger lifts, joins
 * their letters and hands them to the validator. help reveals the word's letters one at a time, in
 * spelling order, by making them bold.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.TypeMarker;
import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.DataEntry;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.ui.WordBubbleRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class ExeWordBubblesVM extends BaseStandardExeVM implements RecyclerAdapterProvider {
    public static final String TAG_TABLE_BUILDER = "TagTableBuilder";
    /**
     * performItems replaces this with a manager whose span matches the new grid; the two-column
     * one set in the constructor only lasts until then.
     */
    public final ObservableField<GridLayoutManager> gridLayoutManager = new ObservableField<>();
    /**
     * Index into mWordCharsPositions of the next letter that help will bold.
     */
    private int mHelpPosition = 0;
    /**
     * Grid indices of the word's letters in spelling order, filled by addWord and read by
     * setBoldLetter.
     */
    private List<Integer> mWordCharsPositions = new ArrayList<>();
    private List<CharVM> mCharsVM;
    private final List<Integer> mColorsArray;
    private DataEntry mCurrentChoice;
    /**
     * Turns a drag across the grid into a word: cells are collected while the finger moves, and
     * the collected letters are checked when it lifts.
     */
    private RecyclerView.OnItemTouchListener mItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
            Timber.tag("WordEvents").d("Intercepting event");
            // Returning true sends every gesture to onTouchEvent below instead of to the item
            // views.
            return true;
        }

        @Override
        public void onTouchEvent(final RecyclerView rv, final MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                int position = rv.getChildAdapterPosition(child);

                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                CharVM vm = mCharsVM.get(position);
                // A cell is added only on its first touch, so sliding back over it doesn't repeat
                // its letter; this runs for every event, before the move throttle below.
                if (!mSelectedWords.contains(vm)) {
                    vm.touch();
                    mSelectedWords.add(vm);
                }
            }

            switch (e.getAction()) {
                case MotionEvent.ACTION_UP: {
                    WordBubbleRecyclerView wordBubbleRecyclerView = (WordBubbleRecyclerView) rv;
                    wordBubbleRecyclerView.actionUp();

                    // Letters are joined in the order their cells were first touched, e.g.
                    // touching C, A, T yields "CAT".
                    StringBuilder b = new StringBuilder(mSelectedWords.size());
                    for (CharVM vm : mSelectedWords) {
                        b.append(vm.getWordChar());
                    }

                    boolean result = mValidator.validate(getCurrentQuery(), b.toString());

                    // After a wrong answer every touched cell loses its highlight and the
                    // selection is emptied, so the next drag starts fresh; after a right answer
                    // the selection is kept.
                    if (!result) {
                        // todos para atras
                        for (CharVM vm : mSelectedWords) {
                            vm.reset();
                        }
                        mSelectedWords.clear();

                        addError();
                    }

                    // The dialog is shown for both outcomes; the result decides which one.
                    showDialogFromValidationResult(result);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    if (rv instanceof WordBubbleRecyclerView) {
                        long now = System.currentTimeMillis();
                        // handle at most one move event every 30 ms
                        if (mCurrentTimeMillis + 30 > now) {
                            return;
                        }
                        mCurrentTimeMillis = now;

                        WordBubbleRecyclerView wordBubbleRecyclerView = (WordBubbleRecyclerView) rv;
                        // Only this drawing call is throttled; cells were already collected above
                        // on every event.
                        wordBubbleRecyclerView.actionMove(e.getX(), e.getY());
                    }
                    break;
                }
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(final boolean disallow) {
        }
    };
    /**
     * Time of the last move event passed on to actionMove, used by the 30 ms throttle.
     */
    private long mCurrentTimeMillis;
    private Random mRandom = new Random();
    /**
     * Side length of the square grid; the grid has mGridSpan × mGridSpan cells.
     */
    private int mGridSpan;
    private String mCurrentWord;
    /**
     * Cell count, equal to mGridSpan squared; it must be set before addWord runs.
     */
    private int mTableSize;
    /**
     * Cells touched in the current drag, in touch order and without repeats.
     */
    private List<CharVM> mSelectedWords;
    private final Context mContext;
    private final UserPreferences mUserPreferences;

    public ExeWordBubblesVM(Context context, ActivityComponent component) {
        super(null, component);

        mContext = context;
        mSelectedWords = new ArrayList<>();
        mCharsVM = new ArrayList<>();
        gridLayoutManager.set(new GridLayoutManager(context, 2));

        mColorsArray = getColorsArray(context);

        mUserPreferences = App.globals(context).getUserPreferences();
    }

    /**
     * Resolves the nine palette colours for this context, in a fixed order; initChars draws cell
     * colours from this list.
     */
    private List<Integer> getColorsArray(Context context) {
        List<Integer> colorsArray = new ArrayList<>();
        colorsArray.add(ContextCompat.getColor(context, R.color.color1));
        colorsArray.add(ContextCompat.getColor(context, R.color.color2));
        colorsArray.add(ContextCompat.getColor(context, R.color.color3));
        colorsArray.add(ContextCompat.getColor(context, R.color.color4));
        colorsArray.add(ContextCompat.getColor(context, R.color.color5));
        colorsArray.add(ContextCompat.getColor(context, R.color.color6));
        colorsArray.add(ContextCompat.getColor(context, R.color.color7));
        colorsArray.add(ContextCompat.getColor(context, R.color.color8));
        colorsArray.add(ContextCompat.getColor(context, R.color.color9));

        return colorsArray;
    }

    @Override
    protected void onChoiceClickedArrived(ChoiceVM choice) {
    }

    @Override
    protected void onNewExerciseQuery() {
    }

    @Override
    protected void onValidateClickedArrived() {
    }

    /**
     * Run at the start of performItems, so nothing from the previous word remains.
     */
    private void clearStates() {
        mSelectedWords.clear();
        mCharsVM.clear();
        mWordCharsPositions.clear();
        mHelpPosition = 0;
    }

    /**
     * The first letter goes to a random cell, and each later letter goes to a random unused
     * neighbour of the previous cell, diagonals included, so the word reads along a connected path
     * that uses no cell twice.
     */
    private void addWord() {
        List<Integer> currentUsedPositions = new ArrayList<>();
        int currentPosition = 0;
        for (int i = 0; i < mCurrentWord.length(); i++) {
            if (i == 0) {
                currentPosition = mRandom.nextInt(mTableSize);
            } else {
                List<Integer> availablePositions = getAvailablePositions(currentPosition, currentUsedPositions, false);
                // dead end: place the whole word again
                if (availablePositions.size() == 0) {
                    // The recursive call starts again from a new random cell with an empty used
                    // list; letters already written stay in their cells unless the new path
                    // overwrites them.
                    mWordCharsPositions.clear();
                    addWord();
                    return;
                }
                currentPosition = getRandomFrom(availablePositions);
            }
            char currentLetter = mCurrentWord.charAt(i);
            mCharsVM.get(currentPosition).setWordChar(currentLetter);
            mWordCharsPositions.add(currentPosition);
            currentUsedPositions.add(currentPosition);
        }
    }

    /**
     * Read straight from user preferences, so it follows changes that setHelpClicked makes.
     */
    @Bindable
    public boolean getHelpVisibility() {
          return mUserPreferences.getIsHelpActivated();
    }

    public void help() {
        setBoldLetter();
    }

    @Bindable
    public String getHelpNumber() {
        return Integer.toString(mUserPreferences.getAttemptNumber());
    }

    /**
     * Each call bolds the next word letter in path order; once every letter is bold, further calls
     * do nothing.
     */
    private void setBoldLetter() {
        if (mWordCharsPositions.size() > mHelpPosition) {
            int position = mWordCharsPositions.get(mHelpPosition);
            mCharsVM.get(position).setBold();

            // performItems bolds the first letter by itself, so only later letters are recorded as
            // help clicks.
            if (mHelpPosition != 0) {
                mUserPreferences.setHelpClicked();
            }

            mHelpPosition++;
            // Both bound values come from user preferences, which setHelpClicked may just have
            // changed.
            notifyPropertyChanged(BR.helpVisibility);
            notifyPropertyChanged(BR.helpNumber);
        }
    }

    private List<Integer> filterWrongPos(List<Integer> posibles, List<Integer> usedPos) {
        List<Integer> filteredPosibles = new ArrayList<>();
        for (int i : posibles) {
            List<Integer> siguientesDePosibles = getAvailablePositions(i, usedPos, false);
            //si no hay posibles no la agrego a la lista
            if (siguientesDePosibles.size() > 0) {
                List<Integer> usedPosAndI = new ArrayList<>();
                usedPosAndI.add(i);
                usedPosAndI.addAll(usedPos);
                List<Integer> filteredSiguientes = filterWrongPos(siguientesDePosibles, usedPosAndI);
                if (filteredSiguientes.size() > 0 || usedPosAndI.size() + 1 >= mCurrentWord.length())
                    filteredPosibles.add(i);
            }
        }
        return filteredPosibles;
    }

    /**
     * Collects the up to eight neighbours of currentPosition, leaving out used cells. In a 3×3
     * grid, cell 4 yields 7, 6, 8, 3, 5, 1, 0, 2, and corner cell 0 yields 3, 4, 1.
     */
    private List<Integer> getAvailablePositions(int currentPosition, List<Integer> siguientesUsados, boolean soloScape) {
        List<Integer> siguientes = new ArrayList<>();
        //agrego la posicion de abajo si la hay
        int x = (int) Math.sqrt(mTableSize);
        int downPos = currentPosition + x;
        if (downPos < mTableSize) {
            addAvailablePos(downPos, siguientes, siguientesUsados);
            addAvailableHorizontalPos(x, downPos, siguientes, siguientesUsados);
        }
        //agrego la posicion de la der o izq (depende current pos)
        addAvailableHorizontalPos(x, currentPosition, siguientes, siguientesUsados);
        //Agrego la posicion de arriba si es que hay
        int upPos = currentPosition - x;
        if (upPos >= 0) {
            addAvailablePos(upPos, siguientes, siguientesUsados);
            addAvailableHorizontalPos(x, upPos, siguientes, siguientesUsados);
        }

        // The neighbour list is logged only when soloScape is false.
        if (!soloScape) {
            Timber.tag(TAG_TABLE_BUILDER).d("****** POSITION %d ******", currentPosition);
            Timber.tag(TAG_TABLE_BUILDER).d("----> Available pos");
            for (Integer j : siguientes) {
                Timber.tag(TAG_TABLE_BUILDER).d("%d", j);
            }
            Timber.tag(TAG_TABLE_BUILDER).d("<----");
        }
        return siguientes;
    }

    private void addAvailablePos(int posToAdd, List<Integer> siguientes, List<Integer> siguientesUsados) {
        if (siguientesUsados.contains(posToAdd)) return;
        siguientes.add(posToAdd);
    }

    /**
     * Adds the left and right neighbours of currentPosition, but only those on the same row.
     */
    private void addAvailableHorizontalPos(int x, int currentPosition, List<Integer> siguientes, List<Integer> siguientesUsados) {
        //chequeo si tengo posiciones horizontales para agregar
        //en la misma fila que la posicion actual
        int xMod = (int) Math.ceil(currentPosition / x);
        if (currentPosition > 0) {
            int sideLeftPos = currentPosition - 1;
            if ((int) Math.ceil(sideLeftPos / x) == xMod)
                addAvailablePos(sideLeftPos, siguientes, siguientesUsados);
        }
        // This bound holds for every cell; the last cell's right neighbour is rejected by the row
        // test instead (8 is in row 2, 9 would be row 3).
        if (currentPosition < x * x) {
            int sideRightPos = currentPosition + 1;
            if ((int) Math.ceil(sideRightPos / x) == xMod)
                addAvailablePos(sideRightPos, siguientes, siguientesUsados);
        }
    }

    /**
     * The list must not be empty, since nextInt(0) throws; addWord checks this before calling.
     */
    private int getRandomFrom(List<Integer> list) {
        return list.get(mRandom.nextInt(list.size()));
    }

    /**
     * Fills the grid with random letters and colours; addWord later overwrites some of the
     * letters.
     */
    private void initChars(int charsNumber) {
        mCharsVM = new ArrayList<>();
        Random r = new Random();

        List<Integer> posiblesColores = new ArrayList<>();
        posiblesColores.addAll(mColorsArray);

        for (int i = 0; i < charsNumber; i++) {
            // Uniform random uppercase letter from A to Z, the same case as the uppercased word.
            char ch = ((char) (r.nextInt(26) + 'A'));

            // Reseteo colores
            if(posiblesColores.size() == 0) {
                posiblesColores.addAll(mColorsArray);
            }

            // Colours are drawn without replacement and refilled when used up, so each block of
            // nine consecutive cells has distinct colours; a 16-cell grid gets nine distinct
            // colours and then seven more distinct ones.
            int indexRand = mRandom.nextInt(posiblesColores.size());
            int colorPicked = posiblesColores.get(indexRand);
            mCharsVM.add(new CharVM(ch, colorPicked));

            posiblesColores.remove(indexRand);
        }
    }

    /**
     * Picks the smallest square that fits the word: lengths up to 4 give 2 (4 cells), 5–9 give 3,
     * and 10–16 give 4. Longer words throw.
     */
    private int getGridSpan(String word) {
        int wordLength = word.length();
        if (wordLength <= 4) {
            return 2;
        }

        if (wordLength <= 9) {
            return 3;
        }

        if (wordLength <= 16) {
            return 4;
        }

        throw new IllegalArgumentException("Word too long!! size: " + wordLength);
    }

    @Override
    protected List<? extends TypeMarker> performItems(List<DataEntry> choices) {
        clearStates();

        // More than one choice throws here; an empty list fails at get(0).
        if (choices.size() > 1) {
            throw new IllegalArgumentException("Word bubble question can not has more than one choice!");
        }

        mCurrentChoice = choices.get(0);

        mCurrentWord = mCurrentChoice.getValue().toUpperCase();
        Timber.tag(TAG_TABLE_BUILDER).d("Word: %s", mCurrentWord);

        mGridSpan = getGridSpan(mCurrentWord);
        initChars(mGridSpan * mGridSpan);
        // addWord uses this value for the random start cell and for the neighbour bounds.
        mTableSize = mCharsVM.size();
        addWord();
        // Bolds the word's first letter as a starting hint without counting a help click.
        setBoldLetter();

        // A new manager is needed so the displayed columns match the new grid span.
        gridLayoutManager.set(new GridLayoutManager(mContext, mGridSpan));
        return mCharsVM;
    }

    public RecyclerView.OnItemTouchListener getItemTouchListener() {
        return mItemTouchListener;
    }

    /**
     * One grid cell: its letter, text colour, bold style and touched highlight, shown through the
     * view_char layout.
     */
    public static class CharVM extends BaseObservable implements TypeMarker {
        /**
         * Set by touch during a drag and cleared by reset after a wrong answer.
         */
        public final ObservableField<Boolean> touched = new ObservableField<>();
        private char mChar;
        private int mColor;
        /**
         * 0 means normal text; setBold sets it to 1 and notifies the binding.
         */
        private int mStyle = 0;

        public CharVM(char character, int textColor) {
            mChar = character;
            mColor = textColor;
        }

        public int getColor() {
            return mColor;
        }

        public String getWord() {
            return mChar + "";
        }

        public char getWordChar() {
            return mChar;
        }

        /**
         * addWord calls this to replace the cell's random letter with a letter of the word.
         */
        public void setWordChar(char c) {
            mChar = c;
        }

        @Override
        public int getItemType() {
            return R.layout.view_char;
        }

        @Bindable
        public int getStyle() {
            return mStyle;
        }

        public void setBold() {
            mStyle = 1;
            this.notifyPropertyChanged(BR.style);
        }

        public void touch() {
            this.touched.set(true);
        }

        public void reset() {
            this.touched.set(false);
        }
    }
}
