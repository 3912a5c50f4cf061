/*
 * Drives the game screen: a background thread repaints continuously, each paint asks the shared
 * state object to render, and key presses move a grid cursor, the menu selection and screen flags
 * on that state. The loop runs only while thread still names the running thread, so stopLoop ends
 * it by clearing the field. The cursor moves in 22-pixel columns and 23-pixel rows, and colIndex
 * and rowIndex change with it so that select can index the occupied grid.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable {
    ComboLink midlet;
    /**
     * Volatile so the loop thread sees the null written by stopLoop.
     */
    volatile Thread thread;
    ArchieCanvas state;

    int pickX, pickY, col = 0, row = 0,
            colIndex = 0, rowIndex = 0;

    public GameCanvas(ComboLink md) {
        midlet = md;
        state = new ArchieCanvas(this);
        setFullScreenMode(true);
    }

    public final void startLoop() {
        thread = new Thread(this);
        thread.start();
    }

    public final void stopLoop() {
        thread = null;
    }

    public final void run() {
        Thread current = Thread.currentThread();
        try {
            // Ends once stopLoop clears thread or startLoop replaces it; any exception also ends
            // the loop silently.
            while (current == thread) {
                repaint();
            }
        } catch (Exception ignored) {
        }
    }

    public final void paint(Graphics g) {
        try {
            state.render(g);
        } catch (Exception ignored) {
        }
    }

    public final void exitGame() {
        midlet.quit();
    }

    public final void keyPressed(int keyCode) {
        switch (keyCode) {
            case KEY_NUM6, -4 -> {
                // 154 is seven steps of 22, so columns run 0 to 7 while colIndex moves in step
                // with cursorX.
                if (state.cursorX != 154) {
                    colIndex++;
                    state.cursorX += 22;
                }
                if (state.screen == 2) state.pathDrawn = true;
            }
            case KEY_NUM4, -3 -> {
                if (state.cursorX != 0) {
                    colIndex--;
                    state.cursorX -= 22;
                }
                if (state.screen == 2) state.pathDrawn = true;
            }
            case KEY_NUM2, -1 -> {
                // 161 is seven steps of 23, giving rows 0 to 7.
                if (state.cursorY != 0) {
                    rowIndex--;
                    state.cursorY -= 23;
                }
                if (state.screen == 1 && !state.showInstructions && !state.showControls && !state.showAbout) {
                    // Moves the menu selection up one 30-pixel position, never above 47.
                    state.selectedItemY -= 30;
                    if (state.selectedItemY <= 47) state.selectedItemY = 47;
                }
                if (state.screen == 2) state.pathDrawn = true;
            }
            case KEY_NUM8, -2 -> {
                if (state.cursorY != 161) {
                    rowIndex++;
                    state.cursorY += 23;
                }
                if (state.screen == 1 && !state.showInstructions && !state.showControls && !state.showAbout) {
                    // Clamped at 167, five positions from 47, or at 197, six positions, once
                    // canContinue is set.
                    state.selectedItemY += 30;
                    if (!state.canContinue) {
                        if (state.selectedItemY >= 167) {
                            state.selectedItemY = 167;
                        }
                    } else if (state.canContinue && state.selectedItemY >= 197) {
                        state.selectedItemY = 197;
                    }
                }
                if (state.screen == 2) state.pathDrawn = true;
            }
            case KEY_NUM5, -5 -> {
                col = colIndex;
                row = rowIndex;
                // Only a cell marked 2 can be picked; it becomes the route's home point and also
                // its first point when the list is empty.
                if (state.screen == 2 && state.occupied[row][col] == 2) {
                    pickX = state.cursorX;
                    pickY = state.cursorY;
                    Position.homeX = pickX;
                    Position.homeY = pickY;
                    if (state.routePoints.size() == 0) {
                        state.routePoints.addElement(new Position(pickX, pickY));
                    }
                    state.boyVisible = true;
                    state.findRoute();
                    // After a found route the start index jumps to the current end, and endIndex
                    // grows on every pick.
                    if (state.routeFound) {
                        Position.startIndex = Position.endIndex;
                        state.routeFound = false;
                    }
                    Position.endIndex++;
                }
                if (state.screen == 1) {
                    state.pendingSelect = true;
                }
            }
            // On the grid this returns to the menu and sets canContinue, which allows one more
            // menu position; on the menu it requests a selection, or closes an open info panel
            // instead.
            case -6 -> {
                if (state.screen == 2) {
                    state.canContinue = true;
                    state.screen = 1;
                } else if (state.screen == 1) {
                    state.pendingSelect = true;
                }
                if (state.screen == 1 && state.showInstructions) {
                    state.showInstructions = false;
                    state.pendingSelect = false;
                }
                if (state.screen == 1 && state.showAbout) {
                    state.showAbout = false;
                    state.pendingSelect = false;
                }
                if (state.screen == 1 && state.showControls) {
                    state.showControls = false;
                    state.pendingSelect = false;
                }
                if (state.screen == 4) {
                    state.screen = 1;
                    state.resetState();
                    colIndex = 0;
                    rowIndex = 0;
                }
            }
            // Restarts the level on the grid screen, and quits the app from screen 4.
            case -7 -> {
                if (state.screen == 2) {
                    state.restartLevel();
                }
                if (state.screen == 4) exitGame();
            }
        }
    }
}
