/*
 * Stand-in for EJML's BlockHouseHolder_MT_DDRB: the served library keeps the per-block-row body
 * of its multi-threaded computeZ in a private lambda, so app.householder.HouseholderBlockTask
 * calls this copy instead. It holds only that one routine.
 */
package org.ejml.dense.block.decomposition.qr;

import org.ejml.data.DSubmatrixD1;

public class BlockHouseHolder_MT_DDRB {

  /**
   * Updates column col of Z, stored in W's matrix, for the block row of Y that starts at row i.
   * In the first block row Y is taken as 0 above its diagonal and 1 on it.
   */
  public static void computeZBlockRow(int blockLength, DSubmatrixD1 Y, int numColsW,
                                      DSubmatrixD1 W, int col, int width, double[] dataW,
                                      double[] temp, double beta, double negBeta, double[] dataY,
                                      int i) {
    final int height = Math.min(blockLength, Y.row1 - i);
    int indexW = i * numColsW + height * W.col0;
    int indexZ = indexW + col;
    int indexY = i * Y.original.numCols + height * Y.col0 + col;
    final boolean firstBlockRow = i == Y.row0;
    for (int r = 0; r < height; r++) {
      double total = 0;
      for (int k = 0; k < col; k++) {
        total += dataW[indexW + k] * temp[k];
      }
      if (firstBlockRow && r < col) {
        dataW[indexZ] = -beta * total;
      } else if (firstBlockRow && r == col) {
        dataW[indexZ] = negBeta * (1.0 + total);
      } else {
        dataW[indexZ] = negBeta * (dataY[indexY] + total);
      }
      indexW += width;
      indexZ += width;
      indexY += width;
    }
  }
}
